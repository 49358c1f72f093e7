package com.normevex.work.application;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yanghm.work.activity.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class YMHApplicationTest {

    /** Android creates the app from the manifest, and its onCreate sets up what the rest reads. */
    @Test
    public void appStartSetsUpSharedStateAndFresco() throws Exception {
        YMHApplication app = YMHApplication.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, YMHApplication.getAppContext());
        assertNotNull(YMHApplication.getRequestQueue());

        // Android hands out one SharedPreferences per file name, so the app's own is the one named.
        Field preferences = YMHApplication.class.getDeclaredField("sharedPreferences");
        preferences.setAccessible(true);
        assertSame(app.getSharedPreferences("com.yanghm.libaray", Context.MODE_PRIVATE), preferences.get(app));

        SimpleDraweeView view = (SimpleDraweeView) LayoutInflater.from(app)
                .inflate(R.layout.item_lbcategory_detail, null).findViewById(R.id.iv_categroy_picture);
        assertNotNull(view.getHierarchy());
    }
}
