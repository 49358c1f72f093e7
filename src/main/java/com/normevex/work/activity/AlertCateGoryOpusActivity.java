/*
 * Fills a category-work screen from its launching intent's string extras. The imagepath extra is
 * appended to a fixed host and loaded through ImageLoadFresco with rounded corners. The category
 * name, title, description and date go straight into text views.
 */
package com.normevex.work.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.normevex.work.util.ImageLoadFresco;
import com.yanghm.work.activity.R;

/**
 * A work of a category, opened from LBCategoryAdapter: the category's name and the work's picture,
 * title, description and date.
 */
public class AlertCateGoryOpusActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or those lookups find nothing.
        setContentView(R.layout.activity_alert_category_opus);
        Intent intent = getIntent();
        // The path is appended as is, e.g. /works/1.jpg; a missing extra ends the url in the text
        // null.
        String imageUrl = "http://images.example" + intent.getStringExtra("imagepath");
        new ImageLoadFresco.LoadImageFrescoBuilder(this, (SimpleDraweeView) findViewById(R.id.iv_opus_picture), imageUrl)
                .setIsRadius(true)
                .build();
        ((TextView) findViewById(R.id.tv_opus_category)).setText(intent.getStringExtra("cateGoryName"));
        ((TextView) findViewById(R.id.tv_opus_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_opus_describe)).setText(intent.getStringExtra("describe"));
        ((TextView) findViewById(R.id.tv_opus_createdate)).setText(intent.getStringExtra("createdate"));
    }
}
