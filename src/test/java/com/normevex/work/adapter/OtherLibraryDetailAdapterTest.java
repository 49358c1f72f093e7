/*
 * Binds work(1) and a work(2) with an empty description into OtherLibraryDetailAdapter in a
 * RecyclerView. It then reads the rows back: titles for both, description text on the first, a
 * hidden description on the second, and a pending load on the second picture.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.assertLoading;
import static com.normevex.work.Host.text;
import static com.normevex.work.Host.work;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.normevex.work.Host;
import com.normevex.work.bean.PersonalLibrary;
import com.yanghm.work.activity.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherLibraryDetailAdapterTest {

    /** Picture and title for each work; an empty description is hidden. */
    @Test
    public void rowsShowTheWorks() {
        Activity host = Host.activity();
        PersonalLibrary undescribed = work(2);
        // Here the empty description alone must yield GONE, unlike OtherHomeLikeAdapter, where row
        // position decides.
        undescribed.setDescribe("");
        RecyclerView list = new RecyclerView(host);
        list.setAdapter(new OtherLibraryDetailAdapter(host, new ArrayList<>(Arrays.asList(work(1), undescribed))));
        Host.show(host, list);

        assertEquals("title 1", text(list.getChildAt(0), R.id.tv_work_title));
        assertEquals("describe 1", text(list.getChildAt(0), R.id.tv_wrok_describe));
        assertEquals("title 2", text(list.getChildAt(1), R.id.tv_work_title));
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.tv_wrok_describe).getVisibility());
        // Host.assertLoading checks the picture view has a load under way.
        assertLoading((ImageView) list.getChildAt(1).findViewById(R.id.iv_work_picture));
    }
}
