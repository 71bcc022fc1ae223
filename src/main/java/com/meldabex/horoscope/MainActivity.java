/*
 * Launcher screen that shows the signs in a grid, stores the tapped sign through Preferences and
 * opens CategoriesListActivity with that sign's ID. Each time it is created, it also starts device
 * registration with the server and the push token service.
 */
package com.meldabex.horoscope;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.meldabex.horoscope.gcm.RegistrationIntentService;
import com.meldabex.horoscope.rest.DeviceRegisterTask;

/**
 * The launcher: a grid of the twelve signs. Tapping one saves it as the current sign and opens its
 * categories.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ZodiacSignGridAdapter(this));
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position indexes ZodiacSign.ITEMS, so the adapter must show the signs
                // in that same order; position 2 is Aries, whose ID is "1".
                ZodiacSign sign = ZodiacSign.ITEMS.get(position);
                new Preferences(MainActivity.this).setCurrentZodiacSign(sign);

                Intent intent = new Intent(MainActivity.this, CategoriesListActivity.class);
                intent.putExtra(AboutActivity.ARG_ITEM_ID, sign.id);
                startActivity(intent);
            }
        });

        // Both calls run on every onCreate, including after rotation; ClientTest shows that
        // repeated registration still leaves one device on the server.
        new DeviceRegisterTask(getApplicationContext()).execute();
        startService(new Intent(this, RegistrationIntentService.class));
    }
}
