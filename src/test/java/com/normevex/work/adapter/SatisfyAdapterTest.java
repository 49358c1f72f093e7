/*
 * Checks SatisfyAdapter's rows: each row builds a question sentence around its SatisfyList teacher
 * name. Each row's RadioGroup choice belongs to the data position, not to the view. The second
 * test calls getView directly, passing a convertView the way ListView recycles, so no layout pass
 * is involved.
 */
package com.normevex.work.adapter;

import static com.normevex.work.Host.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;

import com.normevex.work.Host;
import com.normevex.work.bean.SatisfyList;
import com.yanghm.work.activity.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SatisfyAdapterTest {

    /**
     * Only the teacher name is set; the question text needs nothing else.
     */
    private static SatisfyList teacher(String name) {
        SatisfyList teacher = new SatisfyList();
        teacher.setTeacherName(name);
        return teacher;
    }

    /** Each row asks about its own teacher, and a choice can be made. */
    @Test
    public void rowsAskAboutTheirTeacher() {
        Activity host = Host.activity();
        ListView list = new ListView(host);
        list.setAdapter(new SatisfyAdapter(host, Arrays.asList(teacher("王"), teacher("李"))));
        Host.show(host, list);
        View second = list.getChildAt(1);
        // The name goes into the middle of a fixed sentence, directly before 老师.
        assertEquals("尊敬的会员您好! 是否对帮助您上传作品的王老师满意?", text(list.getChildAt(0), R.id.tv_teacherName));
        assertEquals("尊敬的会员您好! 是否对帮助您上传作品的李老师满意?", text(second, R.id.tv_teacherName));

        // Clicking a RadioButton checks it within its RadioGroup.
        second.findViewById(R.id.rb_satisfyB).performClick();

        assertEquals(R.id.rb_satisfyB, ((RadioGroup) second.findViewById(R.id.rg_satisfy)).getCheckedRadioButtonId());
    }

    /** A choice stays with its teacher when the row's view is used for another teacher and back. */
    @Test
    public void choiceStaysWithItsRow() {
        Activity host = Host.activity();
        ListView list = new ListView(host);
        SatisfyAdapter adapter = new SatisfyAdapter(host, Arrays.asList(teacher("王"), teacher("李")));
        // A null convertView makes the adapter inflate a fresh row, which is then reused below.
        View row = adapter.getView(0, null, list);
        RadioGroup choice = (RadioGroup) row.findViewById(R.id.rg_satisfy);
        row.findViewById(R.id.rb_satisfyC).performClick();

        // Rebinding the same view for position 1 must clear the choice; -1 is RadioGroup's value
        // for nothing checked.
        adapter.getView(1, row, list);
        assertEquals(-1, choice.getCheckedRadioButtonId());
        adapter.getView(0, row, list);
        // Binding position 0 again restores C, so the choice is kept per position outside the
        // view.
        assertEquals(R.id.rb_satisfyC, choice.getCheckedRadioButtonId());
    }
}
