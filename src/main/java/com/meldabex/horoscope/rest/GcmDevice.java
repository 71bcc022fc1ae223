/*
 * Device identity sent on registration: the ANDROID_ID setting plus the GCM token kept in its own
 * preferences file. Client.updateGcmToken reads and writes that stored token through the static
 * helpers, and the registration body picks it up through getGcmToken.
 */
package com.meldabex.horoscope.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.fasterxml.jackson.annotation.JsonProperty;

class GcmDevice {

    public String id;
    private Context context;
    public static final String PREF_BRANCH = "com.meldabex.horoscope.rest.GcmDevice";
    public static final String PREF_GCM_TOKEN = "GcmToken";

    public GcmDevice(Context context) {
        id = Settings.Secure.getString(context.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        this.context = context;
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_BRANCH, Context.MODE_PRIVATE);
    }

    public static void setGcmTokenPref(Context context, String gcm_token) {
        getPreferences(context).edit().putString(PREF_GCM_TOKEN, gcm_token).apply();
    }

    public static String getGcmTokenPref(Context context) {
        return getPreferences(context).getString(PREF_GCM_TOKEN, null);
    }

    @JsonProperty("id")
    public String getId() {
        return id;
    }

    @JsonProperty("gcm_token")
    public String getGcmToken()
    {
        // Read at serialization time, so the body carries whatever token is stored then, or null
        // if none is stored yet.
        return getGcmTokenPref(context);
    }
}
