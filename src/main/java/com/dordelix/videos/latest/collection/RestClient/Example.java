/*
 * Maps the top-level object of videos.json, whose data array Gson turns into the Data list, and
 * adds a static check that is true only when an active network exists and is connected.
 */
package com.dordelix.videos.latest.collection.RestClient;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.List;

public class Example {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static boolean isInternetAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
