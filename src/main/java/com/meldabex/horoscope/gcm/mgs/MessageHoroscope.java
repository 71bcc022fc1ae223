/*
 * Notification for a horoscope push, shown only when the payload's sign matches the sign stored in
 * Preferences. Tapping it opens the detail screen for that category and sign.
 */
package com.meldabex.horoscope.gcm.mgs;

import android.content.Context;
import android.content.Intent;

import com.meldabex.horoscope.Category;
import com.meldabex.horoscope.HoroscopeDetailActivity;
import com.meldabex.horoscope.HoroscopeDetailFragment;
import com.meldabex.horoscope.Preferences;
import com.meldabex.horoscope.R;
import com.meldabex.horoscope.ZodiacSign;

public class MessageHoroscope extends Message {

    public static final String TYPE = "horoscope";
    private Category category;
    private ZodiacSign zodiacSign;

    @Override
    public Boolean isValid() {
        if (!super.isValid()) return false;

        // Unknown or missing ids give null from the maps, which makes the message invalid instead
        // of failing later in getIntent or getLargeIcon.
        zodiacSign = ZodiacSign.ITEMS_MAP.get(data.getString("sign_id", null));
        category = Category.ITEM_MAP.get(data.getString("category_id", null));
        // Read on every check, so a change of stored sign takes effect for the next push.
        ZodiacSign currentSign = new Preferences(context).getCurrentZodiacSign();

        return (category != null && zodiacSign != null && currentSign != null && zodiacSign.id.equals(currentSign.id));
    }

    @Override
    public int getLargeIcon() {
        // Only valid after isValid returned true, since zodiacSign is filled there.
        return zodiacSign.gridIconId;
    }

    @Override
    public int getSmallIcon() {
        return R.drawable.ic_star_outline_24dp;
    }

    @Override
    public Intent getIntent(Context context) {
        Intent intent = new Intent(context, HoroscopeDetailActivity.class);

        intent.putExtra(HoroscopeDetailFragment.ARG_CATEGORY_ID, category.id);
        intent.putExtra(HoroscopeDetailFragment.ARG_SIGN_ID, zodiacSign.id);
        intent.putExtra(HoroscopeDetailActivity.ARG_FROM_GCM, true);

        return intent;
    }
}
