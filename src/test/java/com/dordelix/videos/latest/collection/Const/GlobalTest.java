/*
 * Robolectric tests of Global's interstitial loading and navigation, run against the ad stubs,
 * whose load results arrive on the main looper. The application object is a Global whose startup
 * preloads an ad, and each load result, success or failure, moves load_interstitial one step round
 * the four ids i1 to i4. loadOffline forces a failed load. from fills the Config fields that
 * openNewActivity reads, and each test sets up the static state it relies on.
 */
package com.dordelix.videos.latest.collection.Const;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.dordelix.videos.latest.collection.R;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * With the active network cleared the stub's load fails, and idling the looper runs that one
     * failure callback.
     */
    private void loadOffline() {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Global.InitilizeInterstitial();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Builds a started plain Activity as the source and targets Activity itself; the last test
     * shows that an empty putExtra adds no extra and that finish equal to "finish" closes the
     * source.
     */
    private static Activity from(String putExtra, String finish) {
        Config.activity1 = Robolectric.buildActivity(Activity.class).setup().get();
        Config.activity2 = Activity.class;
        Config.put_extra = putExtra;
        Config.finish_current_activity = finish;
        return Config.activity1;
    }

    @Test
    public void startPreloadsAnInterstitial() {
        int index = Global.load_interstitial;
        assertTrue(context instanceof Global);
        shadowOf(getMainLooper()).idle();
        assertTrue(Global.interstitial.isLoaded());
        // The index wraps: starting from 3 it becomes (3 + 1) % 4 = 0.
        assertEquals((index + 1) % 4, Global.load_interstitial);
    }

    @Test
    public void idsRotateOnEveryLoadResult() {
        // The assertion is made on a second call, which must still give exactly the four ids in
        // order.
        Config.GetAllInterstitialIds(context);
        assertEquals(Arrays.asList(context.getString(R.string.i1), context.getString(R.string.i2),
                context.getString(R.string.i3), context.getString(R.string.i4)), Config.GetAllInterstitialIds(context));
        // Lets the startup preload report first, so its result cannot move the index after it is
        // set to 3.
        shadowOf(getMainLooper()).idle();
        Global.load_interstitial = 3;
        loadOffline();
        // The failed load still advances the index: 3 goes to (3 + 1) % 4 = 0.
        assertEquals(0, Global.load_interstitial);
    }

    @Test
    public void withNoAdOfflineShowInterstitialNavigatesAtOnce() {
        Activity activity = from("", "");
        loadOffline();
        InterstitialAd ad = Global.interstitial;
        Global.ShowInterstitial(activity);
        // Offline there is no loaded ad, so the target starts at once and no new ad object is
        // made.
        assertSame(ad, Global.interstitial);
        assertNotNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void openNewActivityPassesExtraAndFinishesOnlyWhenAsked() {
        Activity activity = from("2", "finish");
        Global.openNewActivity();
        assertEquals("2", shadowOf(activity).getNextStartedActivity().getStringExtra("position"));
        assertTrue(activity.isFinishing());

        activity = from("", "");
        Global.openNewActivity();
        assertFalse(shadowOf(activity).getNextStartedActivity().hasExtra("position"));
        assertFalse(activity.isFinishing());

        activity = from("", "finish");
        Config.activity2 = null;
        Global.openNewActivity();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With no target class nothing is started, yet the source still finishes.
        assertTrue(activity.isFinishing());
    }
}
