/*
 * Serves as the process-wide holder for the app's shared objects. onCreate publishes the instance,
 * the application context and a single Volley request queue through static getters, then sets up
 * Fresco. The instance fields keep the current user, category, category list, image file and two
 * library items for callers to share. The static getters return null until onCreate has run. The
 * setters store the reference they are given, so later changes to a stored list or bean show
 * through every getter call.
 */
package com.normevex.work.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.normevex.work.bean.Category;
import com.normevex.work.bean.OtherLibraryItem;
import com.normevex.work.bean.PersonalLibraryItem;
import com.normevex.work.bean.User;

import java.io.File;
import java.util.List;

public class YMHApplication extends Application {

    private static RequestQueue volleyQueue = null;
    private static YMHApplication INSTANCE;
    private static Context mContext;
    private User user;
    private Category category;
    private SharedPreferences sharedPreferences;
    private List<Category> mList;
    private File imageFile;
    private PersonalLibraryItem libraryItem;
    private OtherLibraryItem otherLibraryItem;

    public YMHApplication() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so getInstance and getAppContext are already non-null for the rest of
        // this method.
        INSTANCE = this;
        mContext = getApplicationContext();
        // Built on the application context rather than an activity so the queue can outlive any
        // one screen; Volley.newRequestQueue also starts its dispatcher threads.
        volleyQueue = Volley.newRequestQueue(getApplicationContext());
        sharedPreferences = getSharedPreferences("com.yanghm.libaray", MODE_PRIVATE);
        // Fresco must be initialized before any Fresco image view is inflated;
        // Application.onCreate runs once per process, so this runs once.
        Fresco.initialize(this);
    }

    private void onStop() {
        getRequestQueue().cancelAll("");
    }

    public static RequestQueue getRequestQueue() {
        return volleyQueue;
    }

    public static YMHApplication getInstance() {
        return INSTANCE;
    }

    public static Context getAppContext() {
        return mContext;
    }


    /**
     * Returns whatever setUser last stored, or null if setUser was never called.
     */
    public User getUser_2() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public List<Category> getmList() {
        return mList;
    }

    public void setmList(List<Category> mList) {
        this.mList = mList;
    }

    public File getImageFile() {
        return imageFile;
    }

    public void setImageFile(File imageFile) {
        this.imageFile = imageFile;
    }

    public PersonalLibraryItem getLibraryItem() {
        return libraryItem;
    }

    public void setLibraryItem(PersonalLibraryItem libraryItem) {
        this.libraryItem = libraryItem;
    }

    public OtherLibraryItem getOtherLibraryItem() {
        return otherLibraryItem;
    }

    public void setOtherLibraryItem(OtherLibraryItem otherLibraryItem) {
        this.otherLibraryItem = otherLibraryItem;
    }
}
