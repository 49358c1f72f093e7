/*
 * Drives NewUploadAdapter with two UploadBean rows and a Handler from Host.recorder that collects
 * posted messages into a list. The test clicks agree on the first row and checks both the posted
 * message and the shrunken list. The order matters: click, then Host.idle so the post reaches the
 * recorder, then read posted.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.ListView;

import com.normevex.work.Host;
import com.normevex.work.bean.UploadBean;
import com.yanghm.work.activity.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewUploadAdapterTest {

    /**
     * For n = 2 this gives "student 2", "2020-04-02" and "apply2"; an n above 9 would give a date
     * like "2020-04-010".
     */
    private static UploadBean upload(int n) {
        UploadBean upload = new UploadBean();
        upload.setName("student " + n);
        upload.setCreateTime("2020-04-0" + n);
        upload.setTeacherApplyId("apply" + n);
        return upload;
    }

    /** Agreeing posts what 1001 with the request's ids and removes its row; disagree is off. */
    @Test
    public void agreePostsTheRequestAndRemovesItsRow() {
        Activity host = Host.activity();
        List<Message> posted = new ArrayList<>();
        Handler handler = Host.recorder(posted);
        // A mutable copy is used because the row count drops after agree, and a fixed-size
        // Arrays.asList list cannot shrink.
        List<UploadBean> uploads = new ArrayList<>(Arrays.asList(upload(1), upload(2)));
        ListView list = new ListView(host);
        list.setAdapter(new NewUploadAdapter(host, uploads, handler));
        Host.show(host, list);
        assertEquals("student 2", text(list.getChildAt(1), R.id.id_tv_name));
        assertEquals("2020-04-02", text(list.getChildAt(1), R.id.id_tv_time));
        // Disagree is disabled on every bound row, checked here on the second.
        assertFalse(list.getChildAt(1).findViewById(R.id.id_btn_disagree).isEnabled());

        list.getChildAt(0).findViewById(R.id.id_btn_agree).performClick();
        // Runs the main looper so the message posted by the click reaches the recorder before
        // posted is read.
        Host.idle();

        assertEquals(1, posted.size());
        assertEquals(1001, posted.get(0).what);
        Bundle data = posted.get(0).getData();
        // State and type are both "1", and the apply id is the clicked row's (apply1), not the
        // last bound row's.
        assertEquals("1", data.getString("state"));
        assertEquals("1", data.getString("type"));
        assertEquals("apply1", data.getString("teacherApplyId"));
        // After removal one row remains, and student 2 has moved up to position 0.
        assertEquals(1, list.getChildCount());
        assertEquals("student 2", text(list.getChildAt(0), R.id.id_tv_name));
    }
}
