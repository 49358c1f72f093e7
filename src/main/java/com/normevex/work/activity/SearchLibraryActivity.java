/*
 * Shows the category name sent in the Cgname extra in one text view; the layout is set first so
 * that lookup finds the view.
 */
package com.normevex.work.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yanghm.work.activity.R;

/**
 * A search by category, opened from SearchRecordAdapter: the category's name.
 */
public class SearchLibraryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_library);
        ((TextView) findViewById(R.id.tv_search_name)).setText(getIntent().getStringExtra("Cgname"));
    }
}
