/*
 * Checks that the launcher registers the device and starts RegistrationIntentService on creation,
 * and that it shows twelve signs starting with Aquarius. It also checks that a tap stores the sign
 * and opens that sign's categories.
 */
package com.meldabex.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.meldabex.horoscope.gcm.RegistrationIntentService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        ApiStandIn.server();
        // Runs DeviceRegisterTask on the calling thread, so the token already exists when
        // setupActivity returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void startsRegistrationAndTappingASignSavesItAndOpensItsCategories() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(ApiStandIn.deviceToken(activity));
        assertEquals(RegistrationIntentService.class.getName(),
                shadowOf(activity).getNextStartedService().getComponent().getClassName());

        GridView grid = (GridView) activity.findViewById(R.id.grid);
        assertEquals(12, grid.getAdapter().getCount());
        TextView firstName = (TextView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.signName);
        assertEquals("Aquarius", firstName.getText().toString());

        // Aries is the third cell.
        grid.performItemClick(null, 2, 2);

        // A new Preferences object reads what the tap stored, which shows the choice is persisted
        // rather than held in the activity.
        assertEquals("Aries", new Preferences(activity).getCurrentZodiacSign().name);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoriesListActivity.class.getName(), started.getComponent().getClassName());
        // Aries's ID "1" travels in the extra that CategoriesListActivity reads.
        assertEquals("1", started.getStringExtra(AboutActivity.ARG_ITEM_ID));
    }
}
