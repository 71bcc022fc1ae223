/*
 * REST access to the horoscope API, built on RestTemplate with Jackson for JSON. Every public
 * entry point first makes sure the device is registered, which stores an auth token in private
 * preferences. It then builds a fresh Client, whose constructor reads that token and attaches it
 * as an Authorization header to every request. The constructor must therefore run after
 * registration for the header to be present.
 */
package com.meldabex.horoscope.rest;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.meldabex.horoscope.Category;
import com.meldabex.horoscope.Horoscope;
import com.meldabex.horoscope.ZodiacSign;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;
import org.springframework.http.client.support.HttpRequestWrapper;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

public class Client extends RestTemplate {

    private static final String PREF_BRANCH = "com.meldabex.horoscope.rest";
    private static final String PREF_TOKEN = PREF_BRANCH + ".token";
    private static final String TAG = "horoscope.rest";
    /**
     * The API's address; the JVM system property "horoscope.api" points it elsewhere (the stand-in).
     */
    private static final String BASE_URL = System.getProperty("horoscope.api", "https://api.service.example/");
    private static final String HOROSCOPE_URI = "horoscopes/horoscope/{categoryId}/{signId}";
    private static final String GCM_REGISTER = "api/v1.0/device/gcm/register";
    private static final String GCM_UPDATE_TOKEN = "api/v1.0/device/gcm/token-update?gcm_token={gcm_token}";
    private Context context;

    private static String getAbsoluteUrl(String relativeUrl) {
        return BASE_URL + relativeUrl;
    }

    /**
     * Instances come only from the static methods. A null context skips the token lookup, so
     * requests go out without the header.
     */
    private Client(Context context) {
        this.context = context;

        getMessageConverters().add(new MappingJackson2HttpMessageConverter());

        if (context != null) {
            String token = getAuthToken();

            if (token != null && !token.isEmpty()) {
                List<ClientHttpRequestInterceptor> interceptors = new ArrayList<>();
                // For a stored token abc the header reads "Authorization: Token abc".
                interceptors.add(new HeaderRequestInterceptor("Authorization", "Token " + token));
                setInterceptors(interceptors);
            }
        }
    }

    /**
     * With category id c and sign id s, the request goes to BASE_URL + "horoscopes/horoscope/c/s",
     * and Jackson maps the JSON reply to a Horoscope.
     */
    public static Horoscope getHoroscope(Context context, Category category, ZodiacSign sign) {
        // Registering first matters, because the Client below reads the token in its constructor.
        deviceRegister(context);

        Client cl = new Client(context);

        Map<String, String> urlVariables = new HashMap<>();
        urlVariables.put("categoryId", category.id);
        urlVariables.put("signId", sign.id);

        String uri = getAbsoluteUrl(HOROSCOPE_URI);
        return cl.getForObject(uri, Horoscope.class, urlVariables);
    }

    private SharedPreferences getPreferences() {
        return context.getSharedPreferences(PREF_BRANCH, Context.MODE_PRIVATE);
    }

    private Boolean isRegistered() {
        String token = getAuthToken();

        return (token != null && !token.isEmpty());
    }

    private String getAuthToken() {
        return getPreferences().getString(PREF_TOKEN, null);
    }

    private void setAuthToken(String token) {
        getPreferences().edit().putString(PREF_TOKEN, token).apply();
    }

    /**
     * Synchronized so that concurrent callers register once. apply() updates the in-memory
     * preferences at once, so the next caller's new Client already sees the token.
     */
    public static synchronized void deviceRegister(Context context) {
        Client cl = new Client(context);

        if (!cl.isRegistered()) {
            Device device = new Device(context);

            Log.d(TAG, "Register device: " + device.getDevice().getId() );

            // The body is a Device serialized by Jackson. A reply without a token stores null, so
            // the next call registers again.
            Token token = cl.postForObject(getAbsoluteUrl(GCM_REGISTER), device, Token.class);
            cl.setAuthToken(token.getToken());
        }
    }

    public static void updateGcmToken(Context context, String token) {
        deviceRegister(context);

        Client cl = new Client(context);
        String oldToken = GcmDevice.getGcmTokenPref(context);

        // A null, empty or unchanged token sends nothing. The new token is stored only after the
        // POST returns, so a failed request leaves the old value in place and a later call tries
        // again.
        if (token != null && !token.isEmpty() && !token.equals(oldToken)) {
            Map<String, String> urlVariables = new HashMap<>();
            urlVariables.put("gcm_token", token);

            cl.postForLocation(getAbsoluteUrl(GCM_UPDATE_TOKEN), null, urlVariables);
            GcmDevice.setGcmTokenPref(context, token);
        }
    }

    /**
     * Adds one fixed header to each outgoing request by wrapping it and passing the wrapper down
     * the chain.
     */
    public class HeaderRequestInterceptor implements ClientHttpRequestInterceptor {
        private final String headerName;

        private final String headerValue;

        public HeaderRequestInterceptor(String headerName, String headerValue) {
            this.headerName = headerName;
            this.headerValue = headerValue;
        }

        @Override
        public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
            HttpRequest wrapper = new HttpRequestWrapper(request);
            wrapper.getHeaders().set(headerName, headerValue);
            return execution.execute(wrapper, body);
        }
    }
}
