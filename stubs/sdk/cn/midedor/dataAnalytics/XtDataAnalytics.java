package cn.midedor.dataAnalytics;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the analytics service's client, which can't be had here: it keeps the app key, the
 * channel ids and the open session, and logs them instead of sending them.
 */
public class XtDataAnalytics {
    private static final String TAG = "XtDataAnalytics(stand-in)";

    public static String appKey, channelId, subChannelId;

    public static boolean inSession;

    public static void init(Context context, String key, String channel, String subChannel) {
        appKey = key;
        channelId = channel;
        subChannelId = subChannel;
        Log.i(TAG, "init " + key + " channel " + channel + "/" + subChannel);
    }

    public static void onResume() {
        inSession = true;
        Log.i(TAG, "session opened");
    }

    public static void onPause() {
        inSession = false;
        Log.i(TAG, "session closed");
    }
}
