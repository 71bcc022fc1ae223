/*
 * Holds a single permission name string scoped to this app's package.
 */
package com.meldabex.horoscope;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.meldabex.horoscope.permission.C2D_MESSAGE";
    }
}
