/*
 * Runs device registration on a background thread, since Client makes blocking network calls. Any
 * failure is only logged, with no retry here, and the task yields no result.
 */
package com.meldabex.horoscope.rest;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public class DeviceRegisterTask extends AsyncTask<Void, Void, Void> {

    private static final String TAG = "RegisterTask";
    private Context context;

    public DeviceRegisterTask(Context context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(Void... params) {

        try {
            Client.deviceRegister(context);
        } catch (Exception e) {
            Log.e(TAG, e.getMessage(), e);
        }

        return null;
    }
}
