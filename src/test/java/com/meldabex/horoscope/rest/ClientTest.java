package com.meldabex.horoscope.rest;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.provider.Settings;

import com.meldabex.horoscope.ApiStandIn;
import com.meldabex.horoscope.Category;
import com.meldabex.horoscope.ZodiacSign;
import com.meldabex.horoscope.api.HoroscopeApiServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ClientTest {

    @Test
    public void registersOnceAndThenSendsItsToken() throws Exception {
        HoroscopeApiServer server = ApiStandIn.server();
        Context context = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID lets the test check the device record by value.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        // The server is shared by all tests in the JVM, so counts are measured relative to this
        // size.
        int before = server.devices.size();

        Client.deviceRegister(context);
        Client.deviceRegister(context);
        assertEquals(before + 1, server.devices.size());

        Map<String, Map<String, Object>> device = server.devices.get(ApiStandIn.deviceToken(context));
        assertEquals("device-1", device.get("device").get("id"));
        assertEquals(1, device.get("application").get("version_code"));

        // The stand-in answers 401 to a request without a known token.
        assertEquals("A month for new plans, and for friends who help carry them out.",
                Client.getHoroscope(context, Category.ITEM_MAP.get("8"), ZodiacSign.ITEMS_MAP.get("1")).text);
        // Still only one more than before, so getHoroscope reused the stored token instead of
        // registering again.
        assertEquals(before + 1, server.devices.size());
    }
}
