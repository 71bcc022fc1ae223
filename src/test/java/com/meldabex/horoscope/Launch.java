package com.meldabex.horoscope;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README), outside the test run: does the host's part under Robolectric, as
 * Android would. It starts the API stand-in, launches the app's launcher activity and prints what
 * its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    public static void main(String[] args) {
        // Set before JUnitCore starts, so the Robolectric runner sees it when it is created.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(Launch.class);
        // Failure traces go to standard error, which keeps standard output for the printed screen.
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        ApiStandIn.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Follows the manifest, so changing the launcher activity needs no change here; the cast
        // is unchecked.
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println(activity.getTitle());
        GridView grid = (GridView) activity.findViewById(R.id.grid);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // A null convertView makes the adapter inflate a new cell for each position,
            // independent of the grid's own layout.
            View cell = grid.getAdapter().getView(i, null, grid);
            System.out.println("  " + ((TextView) cell.findViewById(R.id.signName)).getText()
                    + "  " + ((TextView) cell.findViewById(R.id.signDates)).getText());
        }
    }
}
