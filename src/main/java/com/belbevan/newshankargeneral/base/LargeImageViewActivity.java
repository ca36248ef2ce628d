/*
 * Full-screen viewer that reads the "url" string extra and has Glide load it into the single
 * ImageView.
 */
package com.belbevan.newshankargeneral.base;

import android.os.Bundle;
import android.widget.ImageView;

import com.belbevan.newshankargeneral.R;
import com.bumptech.glide.Glide;

/**
 * Shows the image of the "url" extra over the whole screen.
 */
public class LargeImageViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_large_image_view);
        ImageView imageView = findViewById(R.id.imageViewLarge);
        // Glide ties the load to this activity, so the load stops when the screen is destroyed.
        Glide.with(this).load(getIntent().getStringExtra("url")).into(imageView);
    }
}
