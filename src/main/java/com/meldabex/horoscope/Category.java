/*
 * Defines the fixed set of horoscope categories, built once in a static block into an ordered list
 * and a map keyed by ID. Each category carries up to two date formats, and dateToString uses them
 * to turn a horoscope's period into display text. Only About has an activity class set, and it has
 * no date formats.
 */
package com.meldabex.horoscope;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A horoscope category together with the date formats used to show its period.
 */
public class Category {

    /**
     * All categories.
     */
    public static final List<Category> ITEMS = new ArrayList<Category>();

    /**
     * All categories, by ID.
     */
    public static final Map<String, Category> ITEM_MAP = new HashMap<String, Category>();

    public String id;
    public String name;
    public Integer iconId;
    public Class<?> intentClass;
    SimpleDateFormat dateFormatFrom;
    SimpleDateFormat dateFormatTo;

    public Category(String id, String name, Integer iconId, Class<?> intentClass, SimpleDateFormat dateFormatFrom, SimpleDateFormat dateFormatTo) {
        this.id = id;
        this.name = name;
        this.iconId = iconId;
        this.intentClass = intentClass;
        this.dateFormatFrom = dateFormatFrom;
        this.dateFormatTo = dateFormatTo;
    }

    static {
        // One formatter is shared by every category that is shown by day, while Monthly and Annual
        // each get their own pattern.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd");
        ITEMS.add(new Category("1", "Daily", 0, null, dateFormat, null));
        ITEMS.add(new Category("10", "Love", 0, null, dateFormat, null));
        ITEMS.add(new Category("2", "Weekly", 0, null, dateFormat, dateFormat));
        ITEMS.add(new Category("3", "Chatty", 0, null, dateFormat, null));
        ITEMS.add(new Category("4", "Career", 0, null, dateFormat, null));
        ITEMS.add(new Category("5", "Romance", 0, null, dateFormat, null));
        ITEMS.add(new Category("6", "Money", 0, null, dateFormat, null));
        ITEMS.add(new Category("7", "Style", 0, null, dateFormat, null));
        ITEMS.add(new Category("8", "Monthly", 0, null, new SimpleDateFormat("MMMM"), null));
        ITEMS.add(new Category("9", "Annual", 0, null, new SimpleDateFormat("yyyy"), null));
        // ITEMS keeps insertion order, so Love sits second even though its ID is 10.
        ITEMS.add(new Category("0", "About", 0, AboutActivity.class, null, null));

        for (Category item : ITEMS) {
            ITEM_MAP.put(item.id, item);
        }
    }

    /**
     * Returns null when from or the start format is missing. The end part is added only when there
     * is a start text, a to date and an end format, and only Weekly has an end format. With from
     * on day 5 and to on day 11, Weekly gives "<month> 05 - <month> 11", while Daily ignores to
     * and gives "<month> 05".
     */
    public String dateToString(Date from, Date to) {
        String result = null;
        if(from != null && dateFormatFrom != null)
            result = dateFormatFrom.format(from);
        if(result != null && to != null && dateFormatTo != null)
            result = result + " - " + dateFormatTo.format(to);


        return result;
    }
}
