package com.meldabex.horoscope.rest;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body for device registration. Jackson writes the device identity under "device" and the
 * app version under "application", and both are built from the given context when this object is
 * constructed.
 */
class Device {
    private GcmDevice device;
    private ApplicationVersion application;

    public Device(Context context) {
        device = new GcmDevice(context);
        application = new ApplicationVersion(context);
    }

    @JsonProperty("device")
    public GcmDevice getDevice() {
        return device;
    }

    @JsonProperty("application")
    public ApplicationVersion getApplication() {
        return application;
    }
}
