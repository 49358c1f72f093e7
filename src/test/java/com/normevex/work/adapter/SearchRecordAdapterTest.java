/*
 * Feeds SearchRecordAdapter a HashMap from category id to name, plus a recording Handler. On one
 * row, the test clicks the name to start SearchLibraryActivity and the delete icon to post message
 * 103. HashMap order is not fixed, so the test reads the name shown in the second row and derives
 * which id it belongs to.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ListView;

import com.normevex.work.Host;
import com.normevex.work.activity.SearchLibraryActivity;
import com.yanghm.work.activity.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SearchRecordAdapterTest {

    /** A row per entry; its name opens the search, its delete posts what 103 with the rest. */
    @Test
    public void rowsOpenTheSearchAndDeleteTheirEntry() {
        Activity host = Host.activity();
        List<Message> posted = new ArrayList<>();
        Handler handler = Host.recorder(posted);
        // Two entries give two rows; the keys are the ids passed as Cid, the values the names
        // passed as Cgname.
        HashMap<String, String> history = new HashMap<>();
        history.put("c1", "Oils");
        history.put("c2", "Ink");
        ListView list = new ListView(host);
        list.setAdapter(new SearchRecordAdapter(host, history, handler));
        Host.show(host, list);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        String name = text(row, R.id.tv_search_record);
        // For example, if the row shows "Ink", cid is c2 and other is c1.
        String cid = name.equals("Oils") ? "c1" : "c2";
        String other = name.equals("Oils") ? "c2" : "c1";

        row.findViewById(R.id.tv_search_record).performClick();
        Intent intent = Host.started(host);
        assertEquals(SearchLibraryActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(cid, intent.getStringExtra("Cid"));
        assertEquals(name, intent.getStringExtra("Cgname"));

        row.findViewById(R.id.iv_search_detelet).performClick();
        // Runs the looper so the delete's post reaches the recorder.
        Host.idle();
        assertEquals(1, posted.size());
        assertEquals(103, posted.get(0).what);
        // obj carries the entries left after removing the clicked one, so it holds one entry, the
        // other id with its name.
        Map<?, ?> rest = (Map<?, ?>) posted.get(0).obj;
        assertEquals(1, rest.size());
        assertEquals(history.get(other), rest.get(other));
    }
}
