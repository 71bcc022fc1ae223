/*
 * Test helper shared by every test class in the JVM. It creates one HoroscopeApiServer lazily and
 * reuses it, and deviceToken reads back the token the app stored after registering.
 */
package com.meldabex.horoscope;

import android.content.Context;

import com.meldabex.horoscope.api.HoroscopeApiServer;

import java.io.IOException;

/**
 * Starts the horoscope API stand-in once and points Client at it; call before anything that may
 * load Client.
 */
public final class ApiStandIn {
    /**
     * Static, so data the server keeps, such as registered devices, carries over between tests;
     * ClientTest counts devices relative to a starting size for this reason.
     */
    private static HoroscopeApiServer server;

    public static synchronized HoroscopeApiServer server() throws IOException {
        if (server == null) {
            server = new HoroscopeApiServer(0);
            System.setProperty("horoscope.api", server.url());
        }
        return server;
    }

    /**
     * The token that the app stored when it registered the device, or null.
     */
    public static String deviceToken(Context context) {
        // The file and key names must match those the app writes, or this returns null even after
        // registration.
        return context.getSharedPreferences("com.meldabex.horoscope.rest", Context.MODE_PRIVATE)
                .getString("com.meldabex.horoscope.rest.token", null);
    }
}
