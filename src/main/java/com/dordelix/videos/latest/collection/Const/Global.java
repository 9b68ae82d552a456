/*
 * Initializes the Mobile Ads SDK at startup and keeps one interstitial ad at a time, rotating
 * through the four ad unit ids from Config. ShowInterstitial either shows a loaded ad or goes
 * straight to openNewActivity, which opens the screen described by Config's navigation fields.
 * When a shown ad is closed, the listener loads the next ad and then performs that same
 * navigation. The static interstitial, load_interstitial and appContext are shared by all these
 * calls, and InitilizeInterstitial depends on onCreate having set appContext first.
 */
package com.dordelix.videos.latest.collection.Const;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;

import com.dordelix.videos.latest.collection.R;
import com.dordelix.videos.latest.collection.RestClient.Example;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class Global extends Application {
    static String tag = Global.class.getSimpleName();

    public static InterstitialAd interstitial;
    public static int load_interstitial;

    Bitmap image;
    private int color;
    private int position = 0;

    static Context appContext;

    /**
     * Replaces the interstitial with a new one on the id at index load_interstitial and starts
     * loading it. The index advances on both load success and failure. For example, a request at
     * index 2 that loads leaves index 3 for the following request.
     */
    public static void InitilizeInterstitial() {
        Log.e(tag, " interstitial_position : " + Global.load_interstitial);
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial = new InterstitialAd(appContext);
        interstitial.setAdUnitId(Config.GetAllInterstitialIds(appContext).get(Global.load_interstitial));
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Reloading before navigating means the next ShowInterstitial finds an ad that is
                // already loading or loaded.
                InitilizeInterstitial();
                openNewActivity();
            }

            @Override
            public void onAdFailedToLoad(int error) {
                super.onAdFailedToLoad(error);
                advanceInterstitial();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                advanceInterstitial();
            }
        });
    }

    // cycles through the four interstitial ids
    private static void PlusPositionInterstitial() {
        // Wraps after index 3 (0, 1, 2, 3, 0, ...) to match the four ids. Changing the number of
        // ids requires changing this bound.
        load_interstitial = load_interstitial == 3 ? 0 : load_interstitial + 1;
    }

    public static void ShowInterstitial(Activity activity) {

        if (interstitial.isLoaded()) {
            interstitial.show();
        } else {
            // When no ad is ready, a new request starts only while online and when none is already
            // in flight, so loads are not duplicated; navigation then happens at once without an
            // ad.
            if (Example.isInternetAvailable(appContext) && !interstitial.isLoading()) {
                InitilizeInterstitial();
            }

            openNewActivity();
        }
    }

    static void advanceInterstitial() {
        PlusPositionInterstitial();
    }

    /**
     * Config's fields must be set before ShowInterstitial is called, because this may run later,
     * from onAdClosed.
     */
    public static void openNewActivity() {
        Log.e("LLL_Activity: ", "Activity1: " + Config.activity1 + "   Activity2: " + Config.activity2);
        if (Config.activity1 != null && Config.activity2 != null) {
            Intent intent = new Intent(Config.activity1, Config.activity2);

            if (!Config.put_extra.equals("") && Config.put_extra.length() > 0) {
                // The extra is passed as a String under the key "position", even though it names a
                // position.
                intent.putExtra("position", Config.put_extra);
            }
            Config.activity1.startActivity(intent);

            // Finishing happens after startActivity, so the new screen is launched before the
            // current one closes.
            if (Config.finish_current_activity.equals("finish")) {
                Config.activity1.finish();
            }

        } else {
            if (Config.finish_current_activity.equals("finish")) {
                Config.activity1.finish();
            }
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before InitilizeInterstitial, which builds the ad from appContext; the
        // application context outlives any single Activity.
        appContext = getApplicationContext();
        // Initializes the SDK before the first ad load.
        MobileAds.initialize(this, getResources().getString(R.string.ad_app_id));
        InitilizeInterstitial();
    }

    public Bitmap getImage() {
        return image;
    }

    public int getColor() {
        return color;
    }

    public int getPosition() {
        return position;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setImage(Bitmap image) {
        this.image = image;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
