/*
 * Shows the category name sent in the lbName extra in one text view; the layout is set first so
 * the lookup finds it.
 */
package com.normevex.work.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.yanghm.work.activity.R;

/**
 * A category, opened from LBCategoryListAdapter: its name.
 */
public class ShowLBCateGoryDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_lbcategory_detail);
        ((TextView) findViewById(R.id.tv_lb_name)).setText(getIntent().getStringExtra("lbName"));
    }
}
