/*
 * Unit test of Category.dateToString: depending on the category, the result is a single day, a
 * from–to range, a month, a year or null.
 */
package com.meldabex.horoscope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

public class CategoryTest {

    @Test
    public void formatsOneDateOrARangeByCategory() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        Date from = day.parse("2026-12-14");
        Date to = day.parse("2026-12-20");

        // Category "1" uses only from; "2" joins from and to with " - "; "8" and "9" are given
        // null for to and do not need it.
        assertEquals("December 14", Category.ITEM_MAP.get("1").dateToString(from, to));
        assertEquals("December 14 - December 20", Category.ITEM_MAP.get("2").dateToString(from, to));
        assertEquals("December", Category.ITEM_MAP.get("8").dateToString(from, null));
        assertEquals("2026", Category.ITEM_MAP.get("9").dateToString(from, null));
        // Category "0" formats no date at all, even when both dates are given.
        assertNull(Category.ITEM_MAP.get("0").dateToString(from, to));
    }
}
