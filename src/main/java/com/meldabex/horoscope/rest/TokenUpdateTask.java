/*
 * Sends a new GCM token through Client.updateGcmToken off the main thread, registering the device
 * first if needed. Exceptions are logged and dropped, and a failed update leaves the stored token
 * unchanged.
 */
package com.meldabex.horoscope.rest;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public class TokenUpdateTask extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "TokenUpdateTask";
    private Context context;
    private String token;

    public TokenUpdateTask(Context context, String token) {
        this.context = context;
        this.token = token;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            Client.updateGcmToken(context, token);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return null;
    }
}
