// A stand-in for Google Play services' App Indexing, which no registry here serves: it writes each
// reported view to the log instead of sending it.
package com.google.android.gms.appindexing;

import android.util.Log;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class AppIndex {
    public static final Api API = new Api();

    public static class AppIndexApi {
        public static void start(GoogleApiClient client, Action action) {
            report(client, "start ", action);
        }

        public static void end(GoogleApiClient client, Action action) {
            report(client, "end ", action);
        }

        private static void report(GoogleApiClient client, String event, Action action) {
            if (!client.isConnected()) {
                throw new IllegalStateException("GoogleApiClient is not connected");
            }
            Log.i("AppIndex", event + action);
        }
    }
}
