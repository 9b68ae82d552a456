/*
 * Loads the bundled videos.json with Gson into a list of Data and shows it through VideoAdapter in
 * a RecyclerView built in code, with no layout file. A tap or long press on a row copies that
 * video's title and thumbnail into static Config fields and names this activity as the source and
 * VideoActivity as the target. It then calls Global.ShowInterstitial, which the tests show starts
 * VideoActivity once the ad closes. VideoActivity reads those same fields, so they must be set
 * before that call.
 */
package com.dordelix.videos.latest.collection;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dordelix.videos.latest.collection.Adapter.VideoAdapter;
import com.dordelix.videos.latest.collection.Const.Config;
import com.dordelix.videos.latest.collection.Const.Global;
import com.dordelix.videos.latest.collection.Const.OnItemClickListener;
import com.dordelix.videos.latest.collection.Const.RecyclerTouchListener;
import com.dordelix.videos.latest.collection.RestClient.Data;
import com.dordelix.videos.latest.collection.RestClient.Example;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final List<Data> videos;
        try {
            videos = new Gson().fromJson(new InputStreamReader(getAssets().open("videos.json"), "UTF-8"), Example.class).getData();
        } catch (IOException e) {
            // A missing or unreadable asset is rethrown unchecked, so the app stops at startup
            // instead of showing an empty list.
            throw new RuntimeException(e);
        }

        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new VideoAdapter(videos, this));
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, recyclerView, new OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // position indexes the same list that was given to the adapter, so the stored
                // fields belong to the row that was tapped.
                Config.video_name = videos.get(position).getTitle();
                Config.video_thumbnil = videos.get(position).getThumbnil();
                Config.activity1 = MainActivity.this;
                Config.activity2 = VideoActivity.class;
                Global.ShowInterstitial(MainActivity.this);
            }

            @Override
            public void onLongClick(View view, int position) {
                onClick(view, position);
            }
        }));
        setContentView(recyclerView);
    }
}
