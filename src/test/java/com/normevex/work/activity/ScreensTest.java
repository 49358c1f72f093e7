/*
 * Robolectric tests for the screens that four adapters open. Each test clicks a view in the first
 * row of a filled list, builds the screen from the intent that click started, and reads back that
 * screen's text views. A fresh host is made before each test. open shows the list, clicks, checks
 * the started class and stores the built screen that shown reads from, so shown works only after
 * open.
 */
package com.normevex.work.activity;

import static com.normevex.work.Host.work;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normevex.work.Host;
import com.normevex.work.adapter.LBCategoryAdapter;
import com.normevex.work.adapter.LBCategoryListAdapter;
import com.normevex.work.adapter.PersonalLibraryAdapter;
import com.normevex.work.adapter.SearchRecordAdapter;
import com.normevex.work.bean.LibraryCategory;
import com.yanghm.work.activity.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each screen that an adapter opens shows what the adapter's click sent it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private Activity host;
    /**
     * Set by open and read by shown; it stays null until open has run.
     */
    private Activity screen;

    @Before
    public void makeHost() {
        host = Host.activity();
    }

    /** Clicks the view with that id in the list's first row and opens the screen that this starts. */
    private void open(ViewGroup list, int id, Class<? extends Activity> expected) {
        Host.show(host, list);
        list.getChildAt(0).findViewById(id).performClick();
        Intent intent = Host.started(host);
        // Checking the class name before building makes a click that opened a different screen
        // fail here.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        screen = Robolectric.buildActivity(expected, intent).setup().get();
    }

    private String shown(int id) {
        // Searches from the decor view, so any view in the screen's layout is found by its id.
        return Host.text(screen.getWindow().getDecorView(), id);
    }

    @Test
    public void myWorkScreenShowsTheWork() {
        ListView list = new ListView(host);
        list.setAdapter(new PersonalLibraryAdapter(host, Arrays.asList(work(1), work(2))));
        // Row 0's picture sends work 1, so each text below is one of work 1's fields passed
        // through unchanged; the date keeps its raw server form.
        open(list, R.id.iv_work_picture, AlertLibraryActivity.class);
        assertEquals("title 1", shown(R.id.tv_alert_title));
        assertEquals("describe 1", shown(R.id.tv_alert_describe));
        assertEquals("2020-01-11T08:30:00", shown(R.id.tv_alert_createdate));
        assertEquals("category 1", shown(R.id.tv_alert_category));
        // A controller on the picture shows that ImageLoadFresco.build ran on it.
        assertNotNull(((SimpleDraweeView) screen.findViewById(R.id.iv_alert_picture)).getController());
    }

    @Test
    public void categoryWorkScreenShowsTheWork() {
        RecyclerView list = new RecyclerView(host);
        // g7 and Oils are the group id and name the adapter adds to each intent; this screen shows
        // only the name.
        list.setAdapter(new LBCategoryAdapter(host, Arrays.asList(work(1), work(2)), "g7", "Oils"));
        open(list, R.id.iv_categroy_picture, AlertCateGoryOpusActivity.class);
        assertEquals("Oils", shown(R.id.tv_opus_category));
        assertEquals("title 1", shown(R.id.tv_opus_title));
        assertEquals("describe 1", shown(R.id.tv_opus_describe));
        assertEquals("2020-01-11T08:30:00", shown(R.id.tv_opus_createdate));
        assertNotNull(((SimpleDraweeView) screen.findViewById(R.id.iv_opus_picture)).getController());
    }

    @Test
    public void categoryScreenShowsItsName() {
        LibraryCategory category = new LibraryCategory();
        category.setGroupName("Oils");
        // An empty image list is enough here; the row then shows the blank drawable, as the list
        // adapter test checks.
        category.setImageList(Collections.emptyList());
        RecyclerView list = new RecyclerView(host);
        // Both rows hold the same category, so the first row's click sends Oils as lbName.
        list.setAdapter(new LBCategoryListAdapter(host, Arrays.asList(category, category)));
        open(list, R.id.iv_category_picture, ShowLBCateGoryDetailActivity.class);
        assertEquals("Oils", shown(R.id.tv_lb_name));
    }

    @Test
    public void searchScreenShowsTheCategory() {
        HashMap<String, String> history = new HashMap<>();
        history.put("c1", "Ink");
        ListView list = new ListView(host);
        list.setAdapter(new SearchRecordAdapter(host, history, null));
        // Here the row's text view itself is the click target; the map value Ink arrives as the
        // Cgname extra.
        open(list, R.id.tv_search_record, SearchLibraryActivity.class);
        assertEquals("Ink", shown(R.id.tv_search_name));
    }
}
