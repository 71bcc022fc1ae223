/*
 * Shows the fixed facts of one zodiac sign, looked up in ZodiacSign.ITEMS_MAP by the ID passed in
 * the ARG_ITEM_ID extra. onCreate fills the title and eight text views from that sign. Up
 * navigation goes to CategoriesListActivity with the same sign ID, and onStart reports an "About"
 * screen view to the app's analytics tracker.
 */
package com.meldabex.horoscope;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * An activity showing general information about a zodiac sign.
 */
public class AboutActivity extends AppCompatActivity {
    /**
     * The intent extra holding the ID of the zodiac sign to show.
     */
    public static final String ARG_ITEM_ID = "item_id";
    private Tracker mTracker;
    /**
     * Kept as a field because onOptionsItemSelected needs the sign's ID to build the Up intent.
     */
    ZodiacSign sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        mTracker = ((HoroscopeApp) getApplication()).getDefaultTracker();


        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Show the Up button in the action bar.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        String itemId = getIntent().getStringExtra(ARG_ITEM_ID);
        // The lookup gives null for an ID that is not in the map, and every line below reads the
        // sign's fields without a check, so callers must pass a known ID.
        sign = ZodiacSign.ITEMS_MAP.get(itemId);

        setTitle("About " + sign.name);

        TextView aboutText = (TextView) findViewById(R.id.about);
        aboutText.setText(sign.about);

        TextView celebritiesText = (TextView) findViewById(R.id.celebrities);
        celebritiesText.setText(sign.celebrities);

        ((TextView) findViewById(R.id.symbol)).setText(sign.symbol);
        ((TextView) findViewById(R.id.constellation)).setText(sign.constellation);
        ((TextView) findViewById(R.id.element)).setText(sign.element);
        ((TextView) findViewById(R.id.quality)).setText(sign.quality);
        ((TextView) findViewById(R.id.color)).setText(sign.color);
        ((TextView) findViewById(R.id.planet)).setText(sign.planet);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        int id = item.getItemId();
        if (id == android.R.id.home) {
            Intent upIntent = new Intent(this, CategoriesListActivity.class);
            // The sign ID goes under ARG_ITEM_ID, so the parent screen receives the sign this
            // screen was showing.
            upIntent.putExtra(ARG_ITEM_ID, sign.id);
            NavUtils.navigateUpTo(this, upIntent);
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onStart() {
        super.onStart();
        // This runs on each start, so coming back from the background counts as another view.
        mTracker.setScreenName("About");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
