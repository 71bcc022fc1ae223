package com.meldabex.horoscope.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

/**
 * Reacts to InstanceID token rotation by handing the work to RegistrationIntentService.
 */
public class HoroscopeIIDLS extends InstanceIDListenerService {

    private static final String TAG = "HoroscopeInstanceIDLS";

    /**
     * Called if InstanceID token is updated.
     */
    @Override
    public void onTokenRefresh() {
        // Let the registration service handle the new token.
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }

}
