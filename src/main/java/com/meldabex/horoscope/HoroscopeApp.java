/*
 * Initialises Sugar ORM when the process starts and lazily creates one analytics Tracker that
 * every caller shares.
 */
package com.meldabex.horoscope;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.orm.SugarContext;

/**
 * The application: sets up Sugar ORM and hands out the one analytics Tracker.
 */
public class HoroscopeApp extends Application {
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any activity or service is created, so Sugar records can be used anywhere
        // afterwards.
        SugarContext.init(this);
    }

    /**
     * Created on first use and shared by every screen and message afterwards.
     */
    synchronized public Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }
}
