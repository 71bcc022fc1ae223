/*
 * Builds the Message for a push bundle. The "type" key picks a class from a fixed table, a new
 * instance is bound to the bundle and checked with isValid, and a valid one is reported to
 * analytics before it is returned. Any other outcome yields null.
 */
package com.meldabex.horoscope.gcm.mgs;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.meldabex.horoscope.HoroscopeApp;

import java.util.HashMap;
import java.util.Map;

public class MessageFactory {

    private static final String TAG = "MessageFactory";
    /**
     * Keys are each subclass's TYPE, and each class needs a public no-argument constructor for
     * newInstance.
     */
    private static final Map<String, Class<?>> MESSAGES = new HashMap<>();

    static {
        MESSAGES.put(MessageUrl.TYPE, MessageUrl.class);
        MESSAGES.put(MessageHoroscope.TYPE, MessageHoroscope.class);
    }

    public static Message createMessage(Bundle data, Application application) {
        String type = data.getString("type", null);

        if (type != null) {
            Class<?> msgClass = MESSAGES.get(type);
            if (msgClass != null) {
                try {
                    Message message = Message.class.cast(msgClass.newInstance());

                    if (message.setData(data, application.getApplicationContext()).isValid()) {

                        /** Send analytics event */

                        HoroscopeApp horoscopeApp = (HoroscopeApp) application;
                        Tracker tracker = horoscopeApp.getDefaultTracker();

                        tracker.send(new HitBuilders.EventBuilder()
                                .setCategory("notification_received")
                                .setAction(type)
                                .build());
                        return message;
                    }
                } catch(Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        }

        assert false;

        return null;
    }
}
