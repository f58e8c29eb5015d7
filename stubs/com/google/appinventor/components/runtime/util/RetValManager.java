// Stand-in for App Inventor's RetValManager: passes errors on to the developer. A built app has no
// companion to send them to, so they go to the Android log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}
