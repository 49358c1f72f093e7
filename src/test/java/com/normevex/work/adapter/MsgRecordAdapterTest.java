/*
 * Checks that MsgRecordAdapter turns MessageRecord beans into list rows. It binds two beans built
 * by record in a ListView hosted through Host, then reads each row's views back by id.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.assertLoading;
import static com.normevex.work.Host.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ListView;

import com.normevex.work.Host;
import com.normevex.work.bean.MessageRecord;
import com.yanghm.work.activity.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgRecordAdapterTest {

    /**
     * Only content and creation time are set and every other field keeps its default, so binding
     * must cope with unset fields for this test to pass.
     */
    private static MessageRecord record(String content, String createTime) {
        MessageRecord record = new MessageRecord();
        record.setContent(content);
        record.setCreateTime(createTime);
        return record;
    }

    /** Each message shows its content, its date without the time, and the student's head. */
    @Test
    public void rowsShowMessages() {
        Activity host = Host.activity();
        ListView list = new ListView(host);
        // The third argument is one head image path shared by every row, not a per-message value.
        list.setAdapter(new MsgRecordAdapter(host, Arrays.asList(record("hello", "2020-03-04T10:11:12"),
                record("thanks", "2020-03-05T09:00:00")), "/heads/7.jpg"));
        Host.show(host, list);

        assertEquals("hello", text(list.getChildAt(0), R.id.tv_custom_record));
        // "2020-03-04T10:11:12" is expected as "2020-03-04", the date part before the T.
        assertEquals("2020-03-04", text(list.getChildAt(0), R.id.tv_custom_time));
        assertEquals("thanks", text(list.getChildAt(1), R.id.tv_custom_record));
        assertEquals("2020-03-05", text(list.getChildAt(1), R.id.tv_custom_time));
        // Only the second row's head is checked, through Host.assertLoading.
        assertLoading((ImageView) list.getChildAt(1).findViewById(R.id.student_Head));
    }
}
