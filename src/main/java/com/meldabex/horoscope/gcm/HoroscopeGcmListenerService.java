/*
 * Turns each incoming GCM payload into a notification: MessageFactory picks and validates a
 * Message for the bundle, and only a non-null result is posted.
 */
package com.meldabex.horoscope.gcm;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmListenerService;
import com.meldabex.horoscope.gcm.mgs.Message;
import com.meldabex.horoscope.gcm.mgs.MessageFactory;

public class HoroscopeGcmListenerService extends GcmListenerService {

    private static final String TAG = "GcmListenerService";

    @Override
    public void onMessageReceived(String from, Bundle data) {
        // The Application is passed so the factory can report the message to analytics.
        Message message = MessageFactory.createMessage(data, getApplication());

        if (message != null) {
            sendNotification(message);
        }
    }

    /**
     * Create and show a simple notification containing the received GCM message.
     */
    private void sendNotification(Message message) {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // The fixed id 0 makes each new notification replace the one still showing.
        notificationManager.notify(0, message.getNotification(this));
    }

}
