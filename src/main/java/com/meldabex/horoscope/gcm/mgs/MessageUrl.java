/*
 * Notification for a "url" push whose tap opens the given address with ACTION_VIEW.
 */
package com.meldabex.horoscope.gcm.mgs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class MessageUrl extends Message {

    public static final String TYPE = "url";
    private String url;

    @Override
    public Boolean isValid() {
        url = data.getString("url", null);

        // Short-circuits: without a url the base check never runs, so text and title stay unset.
        return (url != null && super.isValid());
    }

    @Override
    public Intent getIntent(Context context) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return i;
    }
}
