package com.meldabex.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.orm.SugarRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.text.SimpleDateFormat;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HoroscopeDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiStandIn.server();
        // The fetch runs on the calling thread, so it has finished when the screen is set up.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private static ActivityController<HoroscopeDetailActivity> open(String categoryId, String signId) {
        Intent intent = new Intent()
                .putExtra(HoroscopeDetailFragment.ARG_CATEGORY_ID, categoryId)
                .putExtra(HoroscopeDetailFragment.ARG_SIGN_ID, signId);
        ActivityController<HoroscopeDetailActivity> controller =
                Robolectric.buildActivity(HoroscopeDetailActivity.class, intent).setup();
        // Runs work posted to the main looper during setup, such as the fetch result, so the views
        // are final when open returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static View view(ActivityController<HoroscopeDetailActivity> controller, int id) {
        return controller.get().findViewById(id);
    }

    private static String text(ActivityController<HoroscopeDetailActivity> controller, int id) {
        return ((TextView) view(controller, id)).getText().toString();
    }

    @Test
    public void showsTheDailyHoroscopeAndSavesIt() {
        ActivityController<HoroscopeDetailActivity> controller = open("1", "1");

        // The title joins the sign name and the category name: sign "1" is Aries and category "1"
        // is Daily.
        assertEquals("Aries Daily", controller.get().getTitle().toString());
        assertEquals(View.GONE, view(controller, R.id.loadingPanel).getVisibility());
        assertEquals("A bold start pays off today: say first what others only think.",
                text(controller, R.id.horoscopeText));
        // Daily shows today's date in MMMM dd form, which the test computes the same way.
        assertEquals(new SimpleDateFormat("MMMM dd").format(new Date()), text(controller, R.id.horoscopeDate));
        assertEquals(View.VISIBLE, view(controller, R.id.luckynumbersPanel).getVisibility());
        assertEquals("3, 9, 21", text(controller, R.id.luckynumbersText));
        assertEquals(View.VISIBLE, view(controller, R.id.dailycompatibilityPanel).getVisibility());
        assertEquals("Leo", text(controller, R.id.dailycompatibilityText));
        assertEquals("{screen=Daily, type=screenview}", ShadowLog.getLogsForTag("Tracker").get(0).msg);

        // Robolectric gives each test a fresh application, so the single saved row comes from this
        // test's fetch.
        List<Horoscope> saved = SugarRecord.listAll(Horoscope.class);
        assertEquals(1, saved.size());
        assertEquals("1", saved.get(0).category_id);
    }

    @Test
    public void showsTheWeekWithoutThePanelsItWasNotSent() {
        ActivityController<HoroscopeDetailActivity> controller = open("2", "1");

        // Monday of the current Monday-to-Sunday week; on a Wednesday that is two days back, and
        // the range ends six days later, on Sunday.
        LocalDate monday = LocalDate.now().with(DayOfWeek.MONDAY);
        SimpleDateFormat format = new SimpleDateFormat("MMMM dd");
        assertEquals(format.format(day(monday)) + " - " + format.format(day(monday.plusDays(6))),
                text(controller, R.id.horoscopeDate));
        // The weekly horoscope arrives without lucky numbers or compatibility, so both panels stay
        // hidden.
        assertEquals(View.GONE, view(controller, R.id.luckynumbersPanel).getVisibility());
        assertEquals(View.GONE, view(controller, R.id.dailycompatibilityPanel).getVisibility());
    }

    @Test
    public void tellsTheUserAndLogsWhenTheServerHasNoSuchHoroscope() {
        ActivityController<HoroscopeDetailActivity> controller = open("1", "10");

        assertEquals(View.GONE, view(controller, R.id.loadingPanel).getVisibility());
        assertEquals(View.VISIBLE, view(controller, R.id.textPanel).getVisibility());
        assertEquals(controller.get().getString(R.string.horoscope_fetch_failed), text(controller, R.id.horoscopeText));
        assertTrue(ShadowLog.getLogsForTag("HoroscopeDetailFragment").get(0).msg.contains("404"));
    }

    @Test
    public void keepsTheSignAndCategoryWithOneFragmentAfterRecreation() {
        ActivityController<HoroscopeDetailActivity> controller = open("8", "1");
        // Destroys and rebuilds the activity as a configuration change would; a single fragment
        // afterwards shows that the restored activity does not add a second one.
        controller.recreate();

        assertEquals("Aries Monthly", controller.get().getTitle().toString());
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
    }

    /**
     * Converts a date to midnight at the start of that day in the default time zone.
     */
    private static Date day(LocalDate date) {
        return Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant());
    }
}
