/*
 * Shows the video picked in MainActivity from static Config fields, which must be set before it
 * starts: the title goes into vid_name and Glide loads the thumbnail into vid_thum_img.
 */
package com.dordelix.videos.latest.collection;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dordelix.videos.latest.collection.Const.Config;

public class VideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_video_cat);
        ((TextView) findViewById(R.id.vid_name)).setText(Config.video_name);
        Glide.with(this).load(Config.video_thumbnil).into((ImageView) findViewById(R.id.vid_thum_img));
    }
}
