/*
 * Delivers push payloads straight to HoroscopeGcmListenerService.onMessageReceived and checks what
 * the shadow notification manager holds afterwards. setUp stores Aries as the current sign, so
 * horoscope messages for sign "1" are shown and those for other signs are dropped. The tests cover
 * the notification's text and icons, the Intent a tap starts, the event hit logged for it, the
 * replacement of an earlier notification, URL messages, and payloads that must post nothing.
 */
package com.meldabex.horoscope.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.meldabex.horoscope.HoroscopeDetailActivity;
import com.meldabex.horoscope.Preferences;
import com.meldabex.horoscope.R;
import com.meldabex.horoscope.ZodiacSign;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeGcmListenerServiceTest {
    /**
     * Created anew by setUp for each test, with its Preferences holding Aries.
     */
    private HoroscopeGcmListenerService service;
    private ShadowNotificationManager notifications;

    @Before
    public void setUp() {
        service = Robolectric.setupService(HoroscopeGcmListenerService.class);
        notifications = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        new Preferences(service).setCurrentZodiacSign(ZodiacSign.ITEMS_MAP.get("1"));
    }

    /**
     * Takes keys and values in alternation; an odd count throws ArrayIndexOutOfBoundsException on
     * the last key.
     */
    private static Bundle payload(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            data.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return data;
    }

    @Test
    public void aHoroscopeForTheSavedSignOpensItsScreen() {
        service.onMessageReceived("gcm", payload("type", "horoscope", "title", "Aries today", "text", "Read it",
                "sign_id", "1", "category_id", "2"));

        // getNotification(0) looks up the notification with ID 0 and no tag, so the service posts
        // under ID 0.
        Notification notification = notifications.getNotification(0);
        assertEquals("Aries today", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Read it", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(R.drawable.ic_star_outline_24dp, notification.getSmallIcon().getResId());
        assertNotNull(notification.getLargeIcon());
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(HoroscopeDetailActivity.class.getName(), tap.getComponent().getClassName());
        // The tap carries category "2" and sign "1" from the payload, plus the flag that marks it
        // as opened from a push.
        assertEquals("2", tap.getStringExtra("category_id"));
        assertEquals("1", tap.getStringExtra("sign_id"));
        assertTrue(tap.getBooleanExtra(HoroscopeDetailActivity.ARG_FROM_GCM, false));
        // The stub Tracker sorts the keys, so action, category and type appear in that order.
        assertEquals("{action=horoscope, category=notification_received, type=event}",
                ShadowLog.getLogsForTag("Tracker").get(0).msg);

        // Running only create is enough for the activity to log its screen; category "2" opened
        // from a push gives the screen name Weekly-GCM.
        Robolectric.buildActivity(HoroscopeDetailActivity.class, tap).create();
        assertEquals("{screen=Weekly-GCM, type=screenview}", ShadowLog.getLogsForTag("Tracker").get(1).msg);
    }

    @Test
    public void aSecondHoroscopeBeforeTheFirstIsTappedOpensTheSecond() {
        service.onMessageReceived("gcm", payload("type", "horoscope", "title", "Week", "text", "Read it",
                "sign_id", "1", "category_id", "2"));
        service.onMessageReceived("gcm", payload("type", "horoscope", "title", "Day", "text", "Read it",
                "sign_id", "1", "category_id", "1"));

        // The second post reuses ID 0, so it replaces the first, and its pending Intent carries
        // the second message's category, "1".
        Intent tap = shadowOf(notifications.getNotification(0).contentIntent).getSavedIntent();
        assertEquals("1", tap.getStringExtra("category_id"));
    }

    @Test
    public void aUrlOpensTheUrl() {
        service.onMessageReceived("gcm", payload("type", "url", "title", "New", "text", "See", "url", "https://example.com/"));

        Intent tap = shadowOf(notifications.getNotification(0).contentIntent).getSavedIntent();
        // A url message opens the link with a plain ACTION_VIEW Intent.
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals("https://example.com/", tap.getDataString());
    }

    @Test
    public void postsNothingForAnIncompleteUnknownOrOtherSignPayload() {
        // In order: no title, no text, url type without a url, unknown type, no type, a sign other
        // than the stored one, and an unknown category.
        service.onMessageReceived("gcm", payload("type", "url", "text", "See", "url", "https://example.com/"));
        service.onMessageReceived("gcm", payload("type", "url", "title", "New", "url", "https://example.com/"));
        service.onMessageReceived("gcm", payload("type", "url", "title", "New", "text", "See"));
        service.onMessageReceived("gcm", payload("type", "sale", "title", "New", "text", "See", "url", "https://example.com/"));
        service.onMessageReceived("gcm", payload("title", "New", "text", "See", "url", "https://example.com/"));
        service.onMessageReceived("gcm", payload("type", "horoscope", "title", "Leo", "text", "Read it",
                "sign_id", "6", "category_id", "1"));
        service.onMessageReceived("gcm", payload("type", "horoscope", "title", "Aries", "text", "Read it",
                "sign_id", "1", "category_id", "99"));

        // None of these payloads posts a notification or sends an analytics event.
        assertEquals(0, notifications.size());
        assertTrue(ShadowLog.getLogsForTag("Tracker").isEmpty());
    }
}
