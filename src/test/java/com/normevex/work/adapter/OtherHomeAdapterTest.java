/*
 * Binds two works from Host.work into OtherHomeAdapter inside a ListView, checks the rows through
 * the shared Host.assertWorkRows, and checks that the second row's picture got a Fresco
 * controller.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.work;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.ListView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normevex.work.Host;
import com.yanghm.work.activity.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherHomeAdapterTest {

    /** Another member's works show title, student, date and a sized, loading picture. */
    @Test
    public void rowsShowTheWorks() {
        Activity host = Host.activity();
        ListView list = new ListView(host);
        list.setAdapter(new OtherHomeAdapter(host, Arrays.asList(work(1), work(2))));
        Host.show(host, list);
        // The same row check that PersonalLibraryAdapterTest applies to its adapter.
        Host.assertWorkRows(list, 2);
        // A non-null controller on the SimpleDraweeView shows a Fresco load was set up for that
        // row's picture.
        assertNotNull(((SimpleDraweeView) list.getChildAt(1).findViewById(R.id.iv_work_picture)).getController());
    }
}
