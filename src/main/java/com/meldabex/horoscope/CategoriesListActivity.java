/*
 * Lists every entry of Category.ITEMS under one sign and starts the screen for the tapped entry.
 * onCreate looks up the sign once and shows the category names in ITEMS order. A tap maps its
 * position back to the same ITEMS entry, and open turns that entry into an Intent carrying the
 * sign's ID and, for a horoscope, the category's ID.
 */
package com.meldabex.horoscope;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories of one zodiac sign, whose ID comes in the extra AboutActivity.ARG_ITEM_ID.
 */
public class CategoriesListActivity extends AppCompatActivity {
    /**
     * Set in onCreate and read by open, so every tap refers to the sign this screen was opened
     * with.
     */
    private ZodiacSign sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categories_list);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        // The extra must hold an ID present in ZodiacSign.ITEMS_MAP, since the result is used
        // below without a null check.
        sign = ZodiacSign.ITEMS_MAP.get(getIntent().getStringExtra(AboutActivity.ARG_ITEM_ID));
        setTitle(sign.name);

        // Filled in Category.ITEMS order, so row i shows ITEMS.get(i); the click handler depends
        // on that match.
        List<String> names = new ArrayList<>();
        for (Category category : Category.ITEMS) {
            names.add(category.name);
        }

        ListView list = (ListView) findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With eleven categories, position 0 opens Daily and position 10 opens About.
                open(Category.ITEMS.get(position));
            }
        });
    }

    /**
     * A category without an intentClass is a horoscope; one with it (About) opens that class.
     */
    private void open(Category category) {
        Intent intent;
        if (category.intentClass == null) {
            intent = new Intent(this, HoroscopeDetailActivity.class);
            intent.putExtra(HoroscopeDetailFragment.ARG_CATEGORY_ID, category.id);
            intent.putExtra(HoroscopeDetailFragment.ARG_SIGN_ID, sign.id);
        } else {
            intent = new Intent(this, category.intentClass);
            intent.putExtra(AboutActivity.ARG_ITEM_ID, sign.id);
        }
        startActivity(intent);
    }
}
