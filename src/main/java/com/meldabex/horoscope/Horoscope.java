/*
 * Maps one horoscope JSON response and saves it as a SugarRecord row, ignoring JSON fields that
 * have no matching member instead of failing.
 */
package com.meldabex.horoscope;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.orm.SugarRecord;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Horoscope extends SugarRecord {

    public String category_id;

    public Date date_from;
    public Date date_to;

    // Content of Horoscope
    public String text;
    public String lucky_numbers;
    public String daily_compatibility;
}
