/*
 * Base for push payloads shown as notifications. A caller binds the payload with setData, then
 * calls isValid, which also copies "text" and "title" out of the bundle, and only then builds the
 * notification with getNotification. Subclasses add their own checks and fields in isValid, can
 * override the icons and sound, and supply the tap target through getIntent.
 */
package com.meldabex.horoscope.gcm.mgs;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;

import com.meldabex.horoscope.R;

public abstract class Message {

    /**
     * Set by setData and kept so that subclass isValid methods can read extra keys and, for
     * MessageHoroscope, preferences.
     */
    protected Bundle data;
    protected String text, title;
    protected Context context;

    public Message setData(Bundle data, Context context) {
        this.data = data;
        this.context = context;

        return this;
    }

    /**
     * Must run after setData and before getNotification, because the content getters return only
     * what this call stored. Both keys must be present, and an empty string counts as present.
     */
    public Boolean isValid() {
        text = data.getString("text", null);
        title = data.getString("title", null);

        return (title != null && text != null);
    }

    public String getContentText() {
        return text;
    }

    public String getContentTitle() {
        return title;
    }

    public Uri getSoundUri() {
        return RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
    }

    public int getSmallIcon() {
        return R.drawable.ic_stat_ic_notification;
    }

    public int getLargeIcon() {
        return 0;
    }

    /**
     * FLAG_ONE_SHOT lets the tap intent fire once; FLAG_UPDATE_CURRENT puts this payload's extras in
     * a tap intent still pending from an earlier notification. A small or large icon of 0 or less
     * is skipped, so Message itself shows no large icon.
     */
    public Notification getNotification(Context context) {
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, getIntent(context), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
        int smallIcon = getSmallIcon();
        int largeIcon = getLargeIcon();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

        if (smallIcon > 0) builder.setSmallIcon(smallIcon);
        if (largeIcon > 0) builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon));

        return builder
                .setContentTitle(getContentTitle())
                .setContentText(getContentText())
                .setAutoCancel(true)
                .setSound(getSoundUri())
                .setTicker(getContentText())
                .setContentIntent(contentIntent)
                .build();
    }

    /**
     * Called from getNotification, so a subclass may rely on fields its isValid set.
     */
    abstract public Intent getIntent(Context context);
}
