package com.meldabex.horoscope.gcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;
import com.meldabex.horoscope.ApiStandIn;
import com.meldabex.horoscope.R;
import com.meldabex.horoscope.api.HoroscopeApiServer;
import com.meldabex.horoscope.rest.Client;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeIIDLSTest {

    @Test
    public void aTokenRefreshSendsEachNewPushTokenOnce() throws Exception {
        HoroscopeApiServer server = ApiStandIn.server();
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Application app = RuntimeEnvironment.getApplication();

        refresh(app);
        Map<String, Object> device = server.devices.get(ApiStandIn.deviceToken(app)).get("device");
        String pushToken = InstanceID.getInstance(app)
                .getToken(app.getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE);
        // The test relies on getToken returning the same token on every call, so this matches what
        // the service sent.
        assertEquals(pushToken, device.get("gcm_token"));

        // The same token is not sent again.
        device.remove("gcm_token");
        refresh(app);
        assertNull(device.get("gcm_token"));

        Client.updateGcmToken(app, "another-token");
        assertEquals("another-token", device.get("gcm_token"));
    }

    /**
     * Delivers a token refresh and runs the service that it starts, as the system would.
     */
    private static void refresh(Application app) {
        Robolectric.setupService(HoroscopeIIDLS.class).onTokenRefresh();
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), started.getComponent().getClassName());
        // handleIntent calls onHandleIntent on the calling thread, and the executor override makes
        // the update task synchronous, so the token is sent before refresh returns.
        Robolectric.buildIntentService(RegistrationIntentService.class, started).create().handleIntent();
    }
}
