package com.normevex.work.adapter;

import static com.normevex.work.Host.drawable;
import static com.normevex.work.Host.work;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.normevex.work.Host;
import com.normevex.work.activity.AlertLibraryActivity;
import com.normevex.work.application.YMHApplication;
import com.yanghm.work.activity.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PersonalLibraryAdapterTest {
    private Activity host;
    private ListView list;

    @Before
    public void bindTwoWorks() {
        host = Host.activity();
        list = new ListView(host);
        list.setAdapter(new PersonalLibraryAdapter(host, Arrays.asList(work(1), work(2))));
        Host.show(host, list);
    }

    /** Each row shows its work; tapping the second picture opens that work. */
    @Test
    public void rowsShowTheirWorkAndThePictureOpensIt() {
        Host.assertWorkRows(list, 2);
        // Only OpusIsPublic 1 shows the public mark.
        assertEquals(R.drawable.bg_ispublic_true, drawable(list.getChildAt(0), R.id.iv_work_isPublic));
        assertEquals(R.drawable.bg_ispublic_false, drawable(list.getChildAt(1), R.id.iv_work_isPublic));

        list.getChildAt(1).findViewById(R.id.iv_work_picture).performClick();

        Intent intent = Host.assertOpensWorkTwo(host, AlertLibraryActivity.class);
        assertEquals("category 2", intent.getStringExtra("diyCagegory"));
        assertEquals(0, intent.getIntExtra("isPublic", -1));
        // The stored item carries the work's own category, not its add time.
        assertEquals("category 2", YMHApplication.getInstance().getLibraryItem().getDiyCagegory());
    }

    /** The share button hands its own row, not the last one bound, to the share screen, with full urls. */
    @Test
    public void shareSendsItsOwnRow() {
        list.getChildAt(1).findViewById(R.id.id_btn_share).performClick();

        Intent chooser = Host.started(host);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(host.getString(R.string.app_name), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("title 2", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("describe 2\nhttp://img.library.example/works/2.jpg", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
