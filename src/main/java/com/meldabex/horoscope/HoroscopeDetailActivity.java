/*
 * Hosts a HoroscopeDetailFragment for one category and one sign. On first creation both are read
 * as IDs from the intent, and after that from the saved state that onSaveInstanceState writes.
 * Each creation sets the title and reports a screen view named after the category. Only the first
 * creation passes the two IDs to a new fragment.
 */
package com.meldabex.horoscope;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * An activity showing the horoscope of one zodiac sign for one category,
 * hosted in a {@link HoroscopeDetailFragment}.
 */
public class HoroscopeDetailActivity extends AppCompatActivity {
    private static final String TAG = "HoroscopeDetailActivity";
    /**
     * A true value in this intent extra only changes the analytics screen name.
     */
    public static String ARG_FROM_GCM = "from_gcm";
    private Tracker mTracker;
    private Category category;
    private ZodiacSign sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_horoscope_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.detail_toolbar);
        setSupportActionBar(toolbar);
        mTracker = ((HoroscopeApp) getApplication()).getDefaultTracker();


        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Intent intent = getIntent();
        Bundle arguments = new Bundle();
        if (savedInstanceState == null) {
            Log.i(TAG, "savedInstanceState is null");
            category = Category.ITEM_MAP.get(intent.getStringExtra(HoroscopeDetailFragment.ARG_CATEGORY_ID));
            sign = ZodiacSign.ITEMS_MAP.get(intent.getStringExtra(HoroscopeDetailFragment.ARG_SIGN_ID));
        } else {
            // The intent still holds the original IDs, but reading the saved state means both
            // paths use the values written in onSaveInstanceState.
            category = Category.ITEM_MAP.get(savedInstanceState.getString(HoroscopeDetailFragment.ARG_CATEGORY_ID));
            sign = ZodiacSign.ITEMS_MAP.get(savedInstanceState.getString(HoroscopeDetailFragment.ARG_SIGN_ID));
            Log.i(TAG, "savedInstanceState is NOT null");
        }

        setTitle(sign.name + " " + category.name);

        String screenName = category.name;
        if(intent.getBooleanExtra(ARG_FROM_GCM, false)){
            // For example, the Daily category opened with this extra is reported as "Daily-GCM".
            screenName = screenName + "-GCM";
        }
        mTracker.setScreenName(screenName);
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());

        arguments.putString(HoroscopeDetailFragment.ARG_CATEGORY_ID, category.id);
        arguments.putString(HoroscopeDetailFragment.ARG_SIGN_ID, sign.id);
        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would put a second copy in the container.
        if (savedInstanceState == null) {
            HoroscopeDetailFragment fragment = new HoroscopeDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.horoscope_detail_container, fragment).commit();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        Log.i(TAG, "onSaveInstanceState");
        // The fragment keeps its own arguments, and these two IDs are what onCreate reads back
        // when the activity is recreated.
        savedInstanceState.putString(HoroscopeDetailFragment.ARG_CATEGORY_ID, category.id);
        savedInstanceState.putString(HoroscopeDetailFragment.ARG_SIGN_ID, sign.id);
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent upIntent;
            ZodiacSign from = sign;
            // When there is no sign, the current sign stored in Preferences is tried. If there is
            // neither, Up goes to MainActivity instead of the category list.
            if (from == null) {
                Preferences preferences = new Preferences(getApplicationContext());
                from = preferences.getCurrentZodiacSign();
            }
            if(from != null) {
                upIntent = new Intent(this, CategoriesListActivity.class);
                upIntent.putExtra(AboutActivity.ARG_ITEM_ID, sign.id);
            }
            else
                upIntent = new Intent(this, MainActivity.class);

            NavUtils.navigateUpTo(this, upIntent);
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

}
