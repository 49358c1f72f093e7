package com.normevex.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.normevex.work.application.YMHApplication;
import com.normevex.work.bean.Category;
import com.normevex.work.bean.ChildrenCategory;
import com.normevex.work.bean.PersonalLibrary;
import com.normevex.work.glide.GlideHelper;
import com.normevex.work.util.WindowUtils;
import com.yanghm.work.activity.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Assert;
import org.robolectric.Robolectric;

/**
 * Stands where the app's data screens would: a plain Activity that shows what a test puts on it.
 */
public final class Host {

    private Host() {
    }

    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows the view as the activity's content and lets it lay out. */
    public static <T extends View> T show(Activity activity, T view) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).setLayoutManager(new LinearLayoutManager(activity));
        }
        activity.setContentView(view);
        idle();
        return view;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The drawable resource an ImageView was last given. */
    public static int drawable(View root, int id) {
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** A main-thread handler that keeps a copy of each message it gets. */
    public static Handler recorder(List<Message> received) {
        return new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                received.add(Message.obtain(msg));
            }
        };
    }

    /**
     * The list's first rows, laid out from item_other_library, show works 1, 2, ... : title,
     * student, date as yyyy.MM.dd, and a picture as high as its ratio makes it at the screen's width
     * less the 3 dp gap.
     */
    public static void assertWorkRows(ViewGroup list, int count) {
        WindowUtils window = new WindowUtils();
        int pictureWidth = window.getWidth(list.getContext()) - window.dp2px(3);
        for (int n = 1; n <= count; n++) {
            View row = list.getChildAt(n - 1);
            Assert.assertEquals("title " + n, text(row, R.id.tv_work_title));
            Assert.assertEquals("student " + n, text(row, R.id.tv_wrok_studentName));
            Assert.assertEquals("2020.0" + n + ".1" + n, text(row, R.id.tv_work_createtime));
            Assert.assertEquals(pictureWidth * 60 * n / 600, row.findViewById(R.id.iv_work_picture).getLayoutParams().height);
        }
    }

    /** The intent opens that screen with work 2's extras, and work 2 is the item stored on the app. */
    public static Intent assertOpensWorkTwo(Activity host, Class<? extends Activity> screen) {
        Intent intent = started(host);
        Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        Assert.assertEquals("image2", intent.getStringExtra("imageId"));
        Assert.assertEquals("/works/2.jpg", intent.getStringExtra("imagepath"));
        Assert.assertEquals("title 2", intent.getStringExtra("title"));
        Assert.assertEquals("describe 2", intent.getStringExtra("describe"));
        Assert.assertEquals("2020-02-12T08:30:00", intent.getStringExtra("createdate"));
        Assert.assertEquals("600", intent.getStringExtra("Width"));
        Assert.assertEquals("120", intent.getStringExtra("Height"));
        Assert.assertEquals("image2", YMHApplication.getInstance().getLibraryItem().getImageId());
        Assert.assertEquals("title 2", YMHApplication.getInstance().getLibraryItem().getTitle());
        return intent;
    }

    /** The view has a Glide request under way and shows one of the colour placeholders meanwhile. */
    public static void assertLoading(ImageView view) {
        Assert.assertTrue(view.getTag() instanceof Request);
        int placeholder = shadowOf(view.getDrawable()).getCreatedFromResId();
        Assert.assertTrue(Arrays.stream(GlideHelper.getInstance().drawableIds).anyMatch(id -> id == placeholder));
    }

    /** Categories "group 1".."group groups", each with children "child g.1".."child g.children", cid "g.c". */
    public static List<Category> categories(int groups, int children) {
        List<Category> categories = new ArrayList<>();
        for (int g = 1; g <= groups; g++) {
            Category category = new Category();
            category.setCid(String.valueOf(g));
            category.setCategoryName("group " + g);
            category.setCdList(new ArrayList<>());
            for (int c = 1; c <= children; c++) {
                ChildrenCategory child = new ChildrenCategory();
                child.setCid(g + "." + c);
                child.setCategoryName("child " + g + "." + c);
                category.getCdList().add(child);
            }
            categories.add(category);
        }
        return categories;
    }

    /** Work number n: its fields say n, its picture is 600 wide and 60 * n high. */
    public static PersonalLibrary work(int n) {
        PersonalLibrary work = new PersonalLibrary();
        work.setImageId("image" + n);
        work.setImagePath("/works/" + n + ".jpg");
        work.setThumbnailImagePath("/thumbs/" + n + ".jpg");
        work.setTitle("title " + n);
        work.setStudentName("student " + n);
        work.setDescribe("describe " + n);
        work.setCreateDate("2020-0" + n + "-1" + n + "T08:30:00");
        work.setDiyCagegory("category " + n);
        work.setAddTime("2021-01-0" + n + "T00:00:00");
        work.setWidth("600");
        work.setHeigth(String.valueOf(60 * n));
        work.setOpusIsPublic(n % 2);
        return work;
    }
}
