/*
 * Holds app-wide static state shared between screens. It carries the pending navigation target
 * (activity1, activity2, put_extra, finish_current_activity) that Global.openNewActivity reads,
 * the current video's fields, and the interstitial ad unit ids. Any class may read or overwrite
 * these fields, and the values stay in place until the next write, for the life of the process.
 */
package com.dordelix.videos.latest.collection.Const;

import android.app.Activity;
import android.content.Context;

import com.dordelix.videos.latest.collection.R;
import com.dordelix.videos.latest.collection.RestClient.Data1;

import java.util.ArrayList;
import java.util.List;

public class Config {

    public static List<Data1> data1s = new ArrayList<>();
    public static String video_url = "";
    public static String video_name = "";
    public static String video_thumbnil = "";
    public static String video_stream = "";
    public static String id;
    public static String ads = "";
    public static int rate_show_dialod = 0;
    public static Activity activity1 = null;
    public static Class activity2 = null;
    public static String put_extra = "";
    public static String finish_current_activity = "";
    /**
     * GetAllInterstitialIds returns this same list object rather than a new one.
     */
    public static ArrayList<String> all_interstitials = new ArrayList<>();

    /**
     * Reads the ids from the string resources i1 to i4 in that order, so indices 0 to 3 line up
     * with Global.load_interstitial.
     */
    public static ArrayList<String> GetAllInterstitialIds(final Context context) {
        // rebuild the list so repeated calls do not keep appending the same ids
        all_interstitials.clear();
        all_interstitials.add(context.getResources().getString(R.string.i1));
        all_interstitials.add(context.getResources().getString(R.string.i2));
        all_interstitials.add(context.getResources().getString(R.string.i3));
        all_interstitials.add(context.getResources().getString(R.string.i4));
        return all_interstitials;
    }
}
