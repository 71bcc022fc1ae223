/*
 * Shows each sign from the shared ZodiacSign.ITEMS list as a grid cell with its icon, name and
 * date range. getView inflates grid_sign_item only when no recycled view is passed in, then
 * refills all three child views on every call.
 */
package com.meldabex.horoscope;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class ZodiacSignGridAdapter extends ArrayAdapter<ZodiacSign> {

    public ZodiacSignGridAdapter(Context context) {
        // Passes 0 as the layout resource because getView inflates its own layout. Cells follow
        // ITEMS order, with Aquarius first.
        super(context, 0, ZodiacSign.ITEMS);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // Get the sign
        ZodiacSign sign = getItem(position);

        // Check if an existing view is being reused, otherwise inflate the view
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.grid_sign_item, parent, false);
        }

        // Sign icon
        ImageView signIcon = (ImageView) convertView.findViewById(R.id.signIcon);
        // Decodes the icon bitmap again on every call, whether the view is new or reused.
        Bitmap bm = BitmapFactory.decodeResource(getContext().getResources(), sign.gridIconId);
        signIcon.setImageBitmap(bm);

        // Sign name
        TextView signName = (TextView) convertView.findViewById(R.id.signName);
        signName.setText(sign.name);

        // Sign date range
        TextView signDates = (TextView) convertView.findViewById(R.id.signDates);
        signDates.setText(sign.dateRange);

        return convertView;

    }

}
