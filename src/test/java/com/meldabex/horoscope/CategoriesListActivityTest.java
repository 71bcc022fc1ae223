/*
 * Opens the categories screen for Aries and checks its title, the eleven category names in order,
 * and the Intents started by tapping the first and the last row.
 */
package com.meldabex.horoscope;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CategoriesListActivityTest {

    @Test
    public void listsTheCategoriesAndOpensAHoroscopeOrAbout() {
        Intent intent = new Intent().putExtra(AboutActivity.ARG_ITEM_ID, "1");
        CategoriesListActivity activity = Robolectric.buildActivity(CategoriesListActivity.class, intent).setup().get();
        assertEquals("Aries", activity.getTitle().toString());

        ListView list = (ListView) activity.findViewById(R.id.list);
        List<Object> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(list.getAdapter().getItem(i));
        }
        // This is Category.ITEMS order, which the activity relies on to map a row back to its
        // category.
        assertEquals("[Daily, Love, Weekly, Chatty, Career, Romance, Money, Style, Monthly, Annual, About]",
                names.toString());

        list.performItemClick(null, 0, 0);
        // Each getNextStartedActivity call takes the oldest Intent not yet read, so this one comes
        // from the Daily tap.
        Intent daily = shadowOf(activity).getNextStartedActivity();
        assertEquals(HoroscopeDetailActivity.class.getName(), daily.getComponent().getClassName());
        // Daily's category ID and Aries's sign ID are both "1".
        assertEquals("1", daily.getStringExtra(HoroscopeDetailFragment.ARG_CATEGORY_ID));
        assertEquals("1", daily.getStringExtra(HoroscopeDetailFragment.ARG_SIGN_ID));

        // Row 10 is About, the category with an intentClass, so its Intent carries only the sign
        // ID.
        list.performItemClick(null, 10, 10);
        Intent about = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("1", about.getStringExtra(AboutActivity.ARG_ITEM_ID));
    }
}
