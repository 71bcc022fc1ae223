/*
 * Loads one horoscope for a category and sign pair, using only the first parameter. It tags the
 * result with the category ID and stores it through SugarRecord before handing it back.
 */
package com.meldabex.horoscope;

import android.content.Context;
import android.util.Pair;

import com.meldabex.horoscope.rest.Client;

class FetchHoroscopeTask extends FetchDataTask<Pair<Category, ZodiacSign>, Horoscope> {

    /**
     * Constructor. Takes listener as an argument.
     *
     * @param listener {@link #listener}
     * @param context  {@link #context}
     */
    public FetchHoroscopeTask(FetchDataListener<Horoscope> listener, Context context) {
        super(listener, context);
    }

    @SafeVarargs
    @Override
    protected final Horoscope fetchData(Pair<Category, ZodiacSign>... params) {
        Pair<Category, ZodiacSign> param = params[0];
        Horoscope horoscope = Client.getHoroscope(context, param.first, param.second);
        // A null response throws here, and FetchDataTask turns that into an OnError call.
        horoscope.category_id = param.first.id;
        horoscope.save();

        return horoscope;
    }
}
