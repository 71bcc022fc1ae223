package com.meldabex.horoscope;

import com.meldabex.horoscope.api.HoroscopeApiServer;

import java.io.IOException;

/**
 * Starts the horoscope API stand-in once and points Client at it; call before anything that may
 * load Client.
 */
public final class ApiStandIn {
    private static HoroscopeApiServer server;

    public static synchronized HoroscopeApiServer server() throws IOException {
        if (server == null) {
            server = new HoroscopeApiServer(0);
            System.setProperty("horoscope.api", server.url());
        }
        return server;
    }
}
