/*
 * Asks InstanceID for a push token under the app's sender ID and passes it to TokenUpdateTask.
 * MainActivity starts this service, and so does a token refresh in HoroscopeIIDLS.
 */
package com.meldabex.horoscope.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.meldabex.horoscope.R;
import com.meldabex.horoscope.rest.TokenUpdateTask;

import java.io.IOException;

/**
 * Gets this install's push token and hands it to TokenUpdateTask, which sends it to the server.
 */
public class RegistrationIntentService extends IntentService {

    private static final String TAG = "RegIntentService";

    public RegistrationIntentService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // onHandleIntent runs on the IntentService worker thread, so the blocking getToken call
        // never holds up the main thread.
        try {
            String token = InstanceID.getInstance(this).getToken(getString(R.string.gcm_defaultSenderId),
                    GoogleCloudMessaging.INSTANCE_ID_SCOPE);
            new TokenUpdateTask(getApplicationContext(), token).execute();
        } catch (IOException e) {
            // On failure nothing is sent and nothing retries; only the next start of this service
            // tries again.
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
