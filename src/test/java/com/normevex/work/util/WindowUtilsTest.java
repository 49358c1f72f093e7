package com.normevex.work.util;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.normevex.work.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class WindowUtilsTest {

    /** The screen's width and height in pixels, and dp turned into pixels. */
    @Test
    @Config(qualifiers = "w400dp-h700dp-xhdpi")
    public void screenMetrics() {
        WindowUtils window = new WindowUtils();
        assertEquals(800, window.getWidth(Host.activity()));
        assertEquals(1400, window.getHeight(Host.activity()));
        assertEquals(6, window.dp2px(3));
    }

    /** dp2px rounds to the nearest pixel: at 1.5 pixels a dp, 3 dp is 4.5 and 1.3 dp is 1.95. */
    @Test
    @Config(qualifiers = "hdpi")
    public void dpToPixelsRounds() {
        assertEquals(DisplayMetrics.DENSITY_HIGH, Resources.getSystem().getDisplayMetrics().densityDpi);
        WindowUtils window = new WindowUtils();
        assertEquals(5, window.dp2px(3));
        assertEquals(2, window.dp2px(1.3f));
        assertEquals(1, window.dp2px(0.9f));
    }
}
