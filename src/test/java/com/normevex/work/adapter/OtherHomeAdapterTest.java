package com.normevex.work.adapter;

import static com.normevex.work.Host.text;
import static com.normevex.work.Host.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normevex.work.Host;
import com.normevex.work.util.WindowUtils;
import com.yanghm.work.activity.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherHomeAdapterTest {

    /** Job 6: another member's works show title, student, date and a sized, loading picture. */
    @Test
    public void rowsShowTheWorks() {
        Activity host = Host.activity();
        ListView list = new ListView(host);
        list.setAdapter(new OtherHomeAdapter(host, Arrays.asList(work(1), work(2))));
        Host.show(host, list);
        WindowUtils window = new WindowUtils();
        for (int i = 0; i < 2; i++) {
            View row = list.getChildAt(i);
            int n = i + 1;
            assertEquals("title " + n, text(row, R.id.tv_work_title));
            assertEquals("student " + n, text(row, R.id.tv_wrok_studentName));
            assertEquals("2020.0" + n + ".1" + n, text(row, R.id.tv_work_createtime));
            SimpleDraweeView picture = (SimpleDraweeView) row.findViewById(R.id.iv_work_picture);
            assertEquals((window.getWidth(host) - window.dp2px(3)) * 60 * n / 600, picture.getLayoutParams().height);
            assertNotNull(picture.getController());
        }
    }
}
