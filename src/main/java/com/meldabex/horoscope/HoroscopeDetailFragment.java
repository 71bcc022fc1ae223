package com.meldabex.horoscope;

import android.app.Activity;
import android.os.Bundle;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * A fragment showing the horoscope of one zodiac sign for one category.
 */
public class HoroscopeDetailFragment extends Fragment implements FetchDataListener<Horoscope> {
    /**
     * The fragment arguments holding the category ID and the zodiac sign ID.
     */
    public static final String ARG_CATEGORY_ID = "category_id";
    public static final String ARG_SIGN_ID = "sign_id";
    private static final String LOG_TAG = "HoroscopeDetailFragment";

    private RelativeLayout loadingPanel;
    private LinearLayout textPanel;
    /**
     * The content this fragment is presenting.
     */
    private Category category;
    private ZodiacSign sign;

    private TextView text;
    private TextView horoscopeDate;
    private LinearLayout luckynumbersPanel;
    private TextView luckynumbersText;
    private LinearLayout dailycompatibilityPanel;
    private TextView dailycompatibilityText;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public HoroscopeDetailFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        // Without both arguments, category and sign stay null and onCreateView binds no views.
        if (arguments.containsKey(ARG_CATEGORY_ID) && arguments.containsKey(ARG_SIGN_ID)) {
            // Look up the category and sign given in the fragment arguments.
            category = Category.ITEM_MAP.get(arguments.getString(ARG_CATEGORY_ID));
            sign = ZodiacSign.ITEMS_MAP.get(arguments.getString(ARG_SIGN_ID));

            Activity activity = this.getActivity();
            // The collapsing toolbar belongs to the host activity's layout and is optional; when
            // it is absent no toolbar title is set here.
            CollapsingToolbarLayout appBarLayout = (CollapsingToolbarLayout) activity.findViewById(R.id.toolbar_layout);
            if (appBarLayout != null) {
                appBarLayout.setTitle(sign.name + " " + category.name);
            }
        }
    }

    /**
     * Called from the task's worker thread, so the views are changed through a post to the UI
     * thread: the spinner is hidden and the text tells the user that the fetch failed.
     */
    @Override
    public void OnError(Exception e) {
        Log.e(LOG_TAG, e.getMessage(), e);
        loadingPanel.post(new Runnable() {
            @Override
            public void run() {
                text.setText(R.string.horoscope_fetch_failed);
                loadingPanel.setVisibility(View.GONE);
                textPanel.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Called on the UI thread from onPostExecute. Hides the spinner and shows the text; the lucky
     * numbers and compatibility panels are shown only when the server sent those fields and are
     * never hidden again here.
     */
    @Override
    public void OnData(Horoscope horoscope) {
        Log.d(LOG_TAG, "Horoscope received");

        text.setText(horoscope.text);

        loadingPanel.setVisibility(View.GONE);
        textPanel.setVisibility(View.VISIBLE);
        horoscopeDate.setText(category.dateToString(horoscope.date_from, horoscope.date_to));

        if (horoscope.lucky_numbers != null) {
            luckynumbersText.setText(horoscope.lucky_numbers);
            luckynumbersPanel.setVisibility(View.VISIBLE);
        }

        if (horoscope.daily_compatibility != null) {
            dailycompatibilityText.setText(horoscope.daily_compatibility);
            dailycompatibilityPanel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the loading panel and starts a fresh fetch; a new task is created each time because an
     * AsyncTask can run only once.
     */
    private void Update() {
        loadingPanel.setVisibility(View.VISIBLE);
        textPanel.setVisibility(View.GONE);

        // Fetch horoscope async
        Pair<Category, ZodiacSign> params = Pair.create(category, sign);
        FetchHoroscopeTask task = new FetchHoroscopeTask(this, this.getContext());
        task.execute(params);
    }

    /**
     * Refetches on every resume, so returning to the screen reloads the horoscope.
     */
    @Override
    public void onResume() {
        super.onResume();
        Update();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.horoscope_detail, container, false);

        // Bind the views that show the horoscope.
        if (category != null && sign != null) {
            loadingPanel = (RelativeLayout) rootView.findViewById(R.id.loadingPanel);
            text = (TextView) rootView.findViewById(R.id.horoscopeText);
            textPanel = (LinearLayout) rootView.findViewById(R.id.textPanel);
            horoscopeDate = (TextView) rootView.findViewById(R.id.horoscopeDate);


            luckynumbersPanel = (LinearLayout) rootView.findViewById(R.id.luckynumbersPanel);
            luckynumbersText = (TextView) rootView.findViewById(R.id.luckynumbersText);

            dailycompatibilityPanel = (LinearLayout) rootView.findViewById(R.id.dailycompatibilityPanel);
            dailycompatibilityText = (TextView) rootView.findViewById(R.id.dailycompatibilityText);
        }

        return rootView;
    }
}
