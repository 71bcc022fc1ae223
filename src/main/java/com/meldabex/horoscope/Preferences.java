/*
 * Stores and reads the user's current zodiac sign in a private SharedPreferences file. It keeps
 * only the sign's ID and turns it back into a sign through ZodiacSign.ITEMS_MAP.
 */
package com.meldabex.horoscope;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * Simple wrapper around SharedPreferences.
 */
public class Preferences {
    private static final String TAG = "Preferences";

    private static final String PREF_BRANCH = "com.meldabex.horoscope.prefs";

    private static final String PREF_CURRENT_ZODIAC_SIGN_ID = "sign_id";
    private SharedPreferences preferences;

    /**
     * Constructor
     *
     * @param context context used to open the preferences
     */
    public Preferences(Context context) {
        preferences = context.getSharedPreferences(PREF_BRANCH, Context.MODE_PRIVATE);
    }

    public void setCurrentZodiacSign(ZodiacSign sign) {
        Log.d(TAG, "Set current sign: " + sign.name);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // read right after this already sees the new ID.
        preferences.edit().putString(PREF_CURRENT_ZODIAC_SIGN_ID, sign.id).apply();
    }

    /**
     * Returns null both when no sign was ever stored and when the stored ID is not in the map.
     */
    public ZodiacSign getCurrentZodiacSign() {

        ZodiacSign zodiacSign = null;
        String signId = preferences.getString(PREF_CURRENT_ZODIAC_SIGN_ID, null);
        if (signId != null) {
            zodiacSign = ZodiacSign.ITEMS_MAP.get(signId);
        }
        return zodiacSign;
    }

    public static final String REGISTRATION_COMPLETE = "registrationComplete";
    public static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer";
}
