/*
 * Exercises HttpUtils under Robolectric in two groups: the load-state screen and delayed result
 * messages. The view tests fill an activity from Host with layout_load_state, call the helper,
 * then read back visibility, the txt_msg text and the reload button's click wiring. The message
 * tests post through a handler from Host.recorder, move the main looper's clock forward, and check
 * what has arrived in the received list.
 */
package com.normevex.work.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normevex.work.Host;
import com.yanghm.work.activity.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilsTest {
    /**
     * JUnit builds a new instance for each test, so every test starts with an empty list.
     */
    private final List<Message> received = new ArrayList<>();
    private final Handler handler = Host.recorder(received);

    private static String message(View root) {
        return ((TextView) root.findViewById(R.id.txt_msg)).getText().toString();
    }

    /** "no data" shows the load-state layout with its message and no reload button. */
    @Test
    public void noDataShowsTheLoadState() {
        Activity host = Host.activity();
        host.setContentView(R.layout.layout_load_state);
        View layout = host.findViewById(R.id.ll_load_state);
        // Hiding the layout first means the VISIBLE check below can only pass if showNoData shows
        // it.
        layout.setVisibility(View.GONE);

        HttpUtils.showNoData(host);

        assertEquals(View.VISIBLE, layout.getVisibility());
        assertEquals(host.getString(R.string.no_data), message(layout));
        // INVISIBLE rather than GONE: the button keeps its space but is not shown.
        assertEquals(View.INVISIBLE, host.findViewById(R.id.btn_refresh).getVisibility());
    }

    /** Found through a view, a tagged first child is removed once, and the reload button shown and wired. */
    @Test
    public void loadStateThroughAViewDropsTheTaggedChildAndOffersReload() {
        Activity host = Host.activity();
        View root = host.getLayoutInflater().inflate(R.layout.layout_load_state, null);
        LinearLayout layout = (LinearLayout) root.findViewById(R.id.ll_load_state);
        // The layout already had two children, so after this insert it has three; removing the
        // tagged first child brings it back to two.
        layout.addView(new TextView(host), 0);
        layout.setTag("extra");
        List<View> clicks = new ArrayList<>();

        HttpUtils.showMessageForLoadLayout(null, root, "offline", null, clicks::add, false, true);
        // The second call checks that the cleared tag stops a second removal, which would leave
        // one child.
        HttpUtils.showMessageForLoadLayout(null, root, "offline", null, clicks::add, false, true);

        assertEquals(2, layout.getChildCount());
        assertNull(layout.getTag());
        assertEquals("offline", message(root));
        View reload = root.findViewById(R.id.btn_refresh);
        assertEquals(View.VISIBLE, reload.getVisibility());
        reload.performClick();
        assertEquals(1, clicks.size());
    }

    /** The handler gets what, the outcome in arg1 and the object, once the delay has passed. */
    @Test
    public void resultMessageArrivesAfterTheDelay() {
        HttpUtils.sendResultMessage(handler, 5, true, "done", 300);
        // 299 ms is one short of the 300 ms delay, and the next 1 ms lands exactly on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, received.size());
        assertEquals(5, received.get(0).what);
        assertEquals(1001, received.get(0).arg1);
        assertEquals("done", received.get(0).obj);
    }

    /** A failure carries 1002; the short form carries no outcome; a missing handler sends nothing. */
    @Test
    public void resultMessageOutcomes() {
        HttpUtils.sendResultMessage(handler, 6, false, null, 0);
        HttpUtils.sendResultMessage(handler, 7, "plain", 100);
        HttpUtils.sendResultMessage(null, 8, true, "lost", 0);
        HttpUtils.sendResultMessage(null, 9, "lost", 0);
        // 100 ms covers the longest delay here, so anything still missing was never sent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        assertEquals(2, received.size());
        assertEquals(6, received.get(0).what);
        assertEquals(1002, received.get(0).arg1);
        assertNull(received.get(0).obj);
        assertEquals(7, received.get(1).what);
        // The short form sets no outcome, so arg1 stays at Message's default of 0.
        assertEquals(0, received.get(1).arg1);
        assertEquals("plain", received.get(1).obj);
    }
}
