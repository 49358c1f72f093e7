/*
 * Fills one work's screen from its launching intent's string extras. The imagepath extra is
 * appended to a fixed host and loaded with rounded corners through ImageLoadFresco. Title,
 * description, date and the diyCagegory extra go unchanged into text views.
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
 * One of my works, opened from PersonalLibraryAdapter: its picture, title, description, date and
 * category.
 */
public class AlertLibraryActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.activity_alert_library);
        Intent intent = getIntent();
        // The path extra is appended unchanged, e.g. /works/1.jpg; if it is missing, the url ends
        // in the text null.
        String imageUrl = "http://img.library.example" + intent.getStringExtra("imagepath");
        new ImageLoadFresco.LoadImageFrescoBuilder(this, (SimpleDraweeView) findViewById(R.id.iv_alert_picture), imageUrl)
                .setIsRadius(true)
                .build();
        ((TextView) findViewById(R.id.tv_alert_title)).setText(intent.getStringExtra("title"));
        ((TextView) findViewById(R.id.tv_alert_describe)).setText(intent.getStringExtra("describe"));
        ((TextView) findViewById(R.id.tv_alert_createdate)).setText(intent.getStringExtra("createdate"));
        ((TextView) findViewById(R.id.tv_alert_category)).setText(intent.getStringExtra("diyCagegory"));
    }
}
