/*
 * Binds two Host.work items into OtherHomeLikeAdapter in a RecyclerView, the first with an empty
 * title. It checks which text views are visible, the labelled date and the picture height. The
 * expected height is recomputed with WindowUtils, so it follows the screen of the Robolectric
 * device.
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
import com.normevex.work.util.WindowUtils;
import com.yanghm.work.activity.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherHomeLikeAdapterTest {

    /** An empty title is hidden, only the first row describes, and the date is labelled. */
    @Test
    public void rowsShowLikedWorks() {
        Activity host = Host.activity();
        PersonalLibrary untitled = work(1);
        // An empty string, not null, is what must hide the title.
        untitled.setTitle("");
        RecyclerView list = new RecyclerView(host);
        list.setAdapter(new OtherHomeLikeAdapter(host, new ArrayList<>(Arrays.asList(untitled, work(2)))));
        Host.show(host, list);
        View first = list.getChildAt(0);
        View second = list.getChildAt(1);

        assertEquals(View.GONE, first.findViewById(R.id.tv_work_title).getVisibility());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_work_title).getVisibility());
        assertEquals("title 2", text(second, R.id.tv_work_title));
        // The first row shows its description while the second, built the same way by Host.work,
        // hides it, so position rather than content decides.
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_wrok_describe).getVisibility());
        assertEquals("describe 1", text(first, R.id.tv_wrok_describe));
        assertEquals(View.GONE, second.findViewById(R.id.tv_wrok_describe).getVisibility());
        assertEquals("student 2", text(second, R.id.tv_work_student_name));
        // The creation time is prefixed by the label 创作时间: and written with dots.
        assertEquals("创作时间:2020.02.12", text(second, R.id.tv_work_createtime));
        // Half the screen wide, so the height follows from that half.
        WindowUtils window = new WindowUtils();
        ImageView picture = (ImageView) second.findViewById(R.id.iv_work_picture);
        // Worked case: if getWidth gave 1080 and dp2px(3) gave 9, the height is (540 - 9) * 120 /
        // 600 = 63720 / 600 = 106, with integer division dropping the .2.
        assertEquals((window.getWidth(host) / 2 - window.dp2px(3)) * 120 / 600, picture.getLayoutParams().height);
        assertLoading(picture);
    }
}
