/*
 * Robolectric tests of MainActivity's video list. The activity is fully set up, the RecyclerView
 * is its only content view, and videos.json from assets gives the expected rows. rowsShowEachVideo
 * checks each row's title, thumbnail and ad marking. touchesReportTheirRowOnly feeds synthetic
 * events straight into a new RecyclerTouchListener. tapOpensTheVideoAfterTheAd follows a real tap
 * through the interstitial into VideoActivity. The fields are built again for each test because
 * JUnit makes a new instance per test.
 */
package com.dordelix.videos.latest.collection;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dordelix.videos.latest.collection.Const.Config;
import com.dordelix.videos.latest.collection.Const.Global;
import com.dordelix.videos.latest.collection.Const.OnItemClickListener;
import com.dordelix.videos.latest.collection.Const.RecyclerTouchListener;
import com.dordelix.videos.latest.collection.RestClient.Data;
import com.dordelix.videos.latest.collection.RestClient.Example;
import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStreamReader;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    /**
     * Index of the last laid-out row; the first test checks that every video has a laid-out row.
     */
    private final int last = list.getChildCount() - 1;
    /**
     * A y offset 20 px past the last row's height, so a touch there lands on no row.
     */
    private final float below = list.getChildAt(last).getHeight() + 20;
    /**
     * Callbacks append to this string in order, so one comparison checks the whole sequence.
     */
    private String seen = "";
    private final RecyclerTouchListener touch = new RecyclerTouchListener(activity, list, new OnItemClickListener() {
        @Override
        public void onClick(View view, int position) {
            seen += " click " + position;
        }

        @Override
        public void onLongClick(View view, int position) {
            seen += " long " + position;
        }
    });

    /**
     * Places the touch 10 px inside the row's left edge, at dy below its top; both event times are
     * 0.
     */
    private MotionEvent event(int action, int row, float dy) {
        View child = list.getChildAt(row);
        return MotionEvent.obtain(0, 0, action, child.getX() + 10, child.getY() + dy, 0);
    }

    private void touch(int action, int row, float dy) {
        touch.onInterceptTouchEvent(list, event(action, row, dy));
    }

    /**
     * Polls up to 100 times, 50 ms apart, idling the main looper so Glide can deliver the
     * drawable; it fails if there is none after about 5 s and returns the row's title.
     */
    private static String shows(View view) throws InterruptedException {
        ImageView thumbnail = view.findViewById(R.id.vid_thum_img);
        for (int i = 0; i < 100 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(thumbnail.getDrawable());
        return ((TextView) view.findViewById(R.id.vid_name)).getText().toString();
    }

    @Test
    public void rowsShowEachVideo() throws Exception {
        List<Data> videos = new Gson().fromJson(new InputStreamReader(activity.getAssets().open("videos.json")), Example.class).getData();
        assertEquals(videos.size(), list.getChildCount());
        // the last row's view, bound to the ad first, as scrolling reuses it
        RecyclerView.Adapter adapter = list.getAdapter();
        adapter.onBindViewHolder(list.getChildViewHolder(list.getChildAt(last)), 2);
        adapter.onBindViewHolder(list.getChildViewHolder(list.getChildAt(last)), last);
        for (int i = 0; i < videos.size(); i++) {
            View row = list.getChildAt(i);
            // A row whose id is "ad" must show txt_ad and scale its thumbnail FIT_XY, and any
            // other row must do neither.
            boolean ad = videos.get(i).getId().equals("ad");
            assertEquals(videos.get(i).getTitle(), shows(row));
            assertEquals(ad, row.findViewById(R.id.txt_ad).getVisibility() == View.VISIBLE);
            assertEquals(ad, ((ImageView) row.findViewById(R.id.vid_thum_img)).getScaleType() == ImageView.ScaleType.FIT_XY);
        }
        // The adapter's last bind was to position last, so Config.id must hold that row's vID.
        assertEquals(videos.get(last).getvID(), Config.id);
    }

    @Test
    public void touchesReportTheirRowOnly() {
        touch(ACTION_DOWN, 1, 10);
        // A quick down and up on row 1 gives "click 1".
        touch(ACTION_UP, 1, 10);
        touch(ACTION_DOWN, 1, 10);
        // Holding for a second lets the long press fire on row 1, and the following up adds no
        // click.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        touch(ACTION_UP, 1, 10);
        touch(ACTION_DOWN, last, below);
        // A tap below the last row hits no child, so nothing is reported.
        touch(ACTION_UP, last, below);
        // goes down below the rows and lifts on row 1, near the earlier taps: no tap
        touch(ACTION_DOWN, last, below);
        touch(ACTION_MOVE, 1, 11);
        touch(ACTION_UP, 1, 11);
        // Only the first tap and the long press were reported.
        assertEquals(" click 1 long 1", seen);
    }

    @Test
    public void tapOpensTheVideoAfterTheAd() throws Exception {
        InterstitialAd ad = Global.interstitial;
        // Dispatching through the list reaches the listener that MainActivity installed.
        list.dispatchTouchEvent(event(ACTION_DOWN, 1, 10));
        list.dispatchTouchEvent(event(ACTION_UP, 1, 10));
        // Nothing has started yet, because the stub posts the ad's close to the main looper.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(getMainLooper()).idle();
        // After the close runs, Global holds a new ad object and has started the next activity.
        assertNotSame(ad, Global.interstitial);
        // Builds VideoActivity from the started intent, which must show the tapped row's title.
        VideoActivity video = Robolectric.buildActivity(VideoActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals(shows(list.getChildAt(1)), shows(video.getWindow().getDecorView()));
    }
}
