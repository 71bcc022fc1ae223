/*
 * Opens AboutActivity for Aries under Robolectric and checks the title, each detail field and the
 * single analytics hit the screen sends.
 */
package com.meldabex.horoscope;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheSignAndReportsTheScreen() {
        // "1" is the ID of Aries, the same ID the launcher passes when Aries is tapped.
        ZodiacSign aries = ZodiacSign.ITEMS_MAP.get("1");
        Intent intent = new Intent().putExtra(AboutActivity.ARG_ITEM_ID, "1");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();

        assertEquals("About Aries", activity.getTitle().toString());
        assertEquals(aries.about, text(activity, R.id.about));
        assertEquals(aries.celebrities, text(activity, R.id.celebrities));
        assertEquals("The Ram", text(activity, R.id.symbol));
        assertEquals(aries.constellation, text(activity, R.id.constellation));
        assertEquals("Fire", text(activity, R.id.element));
        assertEquals(aries.quality, text(activity, R.id.quality));
        assertEquals(aries.color, text(activity, R.id.color));
        assertEquals(aries.planet, text(activity, R.id.planet));
        // The stub Tracker logs each hit as a sorted map, so screen comes before type; get(0) is
        // the screen view sent while the activity starts.
        assertEquals("{screen=About, type=screenview}", ShadowLog.getLogsForTag("Tracker").get(0).msg);
    }

    private static String text(AboutActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
