/*
 * Runs one Robolectric test as a plain program. main hands this class to JUnitCore, and the test
 * builds a bare host Activity and fills a ListView with two works through PersonalLibraryAdapter.
 * It then clicks the first row's picture, builds AlertLibraryActivity from the intent that click
 * started, and prints the screen's text views. The main looper must go idle after setContentView
 * so the list has laid out its rows before getChildAt(0) is read.
 */
package com.normevex.work.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.normevex.work.activity.AlertLibraryActivity;
import com.normevex.work.adapter.PersonalLibraryAdapter;
import com.normevex.work.bean.PersonalLibrary;
import com.yanghm.work.activity.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start example, not a test: Robolectric stands as the Android host and creates
 * YMHApplication from the manifest; a plain Activity stands where the works screen would, shows two
 * works through PersonalLibraryAdapter, taps the first picture and opens the screen that this
 * starts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    public static void main(String[] args) {
        // JUnitCore honours the RunWith annotation, so the Robolectric runner, not plain JUnit,
        // runs the test method below.
        Result result = new JUnitCore().run(StartExample.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Exit code 0 only when every test passed, 1 otherwise, so a calling script can check the
        // run; failure traces have already gone to standard error.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void openTheFirstWork() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ListView list = new ListView(host);
        list.setAdapter(new PersonalLibraryAdapter(host, Arrays.asList(
                work("Spring river", "Ink and wash of the river in spring"),
                work("Night market", "Lanterns over the stalls"))));
        host.setContentView(list);
        shadowOf(Looper.getMainLooper()).idle();

        list.getChildAt(0).findViewById(R.id.iv_work_picture).performClick();
        // The intent the picture click started, carrying the first work's extras that the built
        // screen reads back.
        Intent opened = shadowOf(host).getNextStartedActivity();
        Activity screen = Robolectric.buildActivity(AlertLibraryActivity.class, opened).setup().get();

        System.out.println("Opened " + screen.getClass().getSimpleName());
        System.out.println("title: " + ((TextView) screen.findViewById(R.id.tv_alert_title)).getText());
        System.out.println("description: " + ((TextView) screen.findViewById(R.id.tv_alert_describe)).getText());
        System.out.println("created: " + ((TextView) screen.findViewById(R.id.tv_alert_createdate)).getText());
        System.out.println("category: " + ((TextView) screen.findViewById(R.id.tv_alert_category)).getText());
    }

    private static PersonalLibrary work(String title, String describe) {
        PersonalLibrary work = new PersonalLibrary();
        work.setTitle(title);
        work.setDescribe(describe);
        work.setStudentName("Li Ming");
        // Spaces become underscores, so "Spring river" gives /works/Spring_river.jpg, the path
        // AlertLibraryActivity appends to its image host.
        work.setImagePath("/works/" + title.replace(' ', '_') + ".jpg");
        work.setCreateDate("2020-05-18T09:00:00");
        work.setDiyCagegory("Landscape");
        work.setWidth("800");
        work.setHeigth("200");
        work.setOpusIsPublic(1);
        return work;
    }
}
