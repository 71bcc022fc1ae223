/*
 * Serialised by Jackson as the application part of the registration request. It holds the
 * installed versionCode and versionName, read from PackageManager once in the constructor.
 */
package com.meldabex.horoscope.rest;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The application record sent at registration: this install's version.
 */
class ApplicationVersion {

    private int versionCode;
    private String versionName;

    public ApplicationVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the lookup throws, versionCode stays 0 and versionName stays null.
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
        }
    }

    /**
     * The JSON key is version_code; ClientTest finds 1 under it on the server.
     */
    @JsonProperty("version_code")
    public int getVersionCode() {
        return versionCode;
    }

    @JsonProperty("version_name")
    public String getVersionName() {
        return versionName;
    }
}
