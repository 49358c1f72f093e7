/*
 * Checks LBCategoryAdapter with works 1 and 2 under group g7, Oils. Each row shows its work's
 * title and a picture whose height keeps the work's ratio at the screen width less 3 dp. Clicking
 * row 2's picture sends work 2 together with the group's id and name.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.text;
import static com.normevex.work.Host.work;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normevex.work.Host;
import com.normevex.work.activity.AlertCateGoryOpusActivity;
import com.normevex.work.util.WindowUtils;
import com.yanghm.work.activity.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LBCategoryAdapterTest {

    /** A category's works show title and sized picture; the picture opens the work. */
    @Test
    public void rowsShowWorksAndThePictureOpensOne() {
        Activity host = Host.activity();
        RecyclerView list = new RecyclerView(host);
        list.setAdapter(new LBCategoryAdapter(host, Arrays.asList(work(1), work(2)), "g7", "Oils"));
        Host.show(host, list);
        WindowUtils window = new WindowUtils();
        for (int i = 0; i < 2; i++) {
            int n = i + 1;
            assertEquals("title " + n, text(list.getChildAt(i), R.id.tv_category_titleName));
            SimpleDraweeView picture = (SimpleDraweeView) list.getChildAt(i).findViewById(R.id.iv_categroy_picture);
            // Work n is 600 wide and 60 * n high, so at a 480 px picture width row 1 is 48 px and
            // row 2 is 96 px; the division comes last and floors.
            assertEquals((window.getWidth(host) - window.dp2px(3)) * 60 * n / 600, picture.getLayoutParams().height);
        }

        list.getChildAt(1).findViewById(R.id.iv_categroy_picture).performClick();

        Intent intent = Host.assertOpensWorkTwo(host, AlertCateGoryOpusActivity.class);
        // The key is gropuId, spelled as the adapter sends it.
        assertEquals("g7", intent.getStringExtra("gropuId"));
        assertEquals("Oils", intent.getStringExtra("cateGoryName"));
    }
}
