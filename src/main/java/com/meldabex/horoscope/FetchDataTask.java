/*
 * Runs a subclass's fetchData off the UI thread and reports to one listener. An exception is
 * logged and passed to OnError from the worker thread, so the listener must move to the UI thread
 * itself. A non-null result goes to OnData on the UI thread, and a null result with no exception
 * calls neither method.
 */
package com.meldabex.horoscope;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

/**
 * AsyncTask to fetch some data.
 */
public abstract class FetchDataTask<Params, Result> extends AsyncTask<Params, Void, Result> {
    protected FetchDataListener<Result> listener;
    protected Context context;

    /**
     * Constructor. Takes listener as an argument.
     */
    public FetchDataTask(FetchDataListener<Result> listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    /**
     * Fetches data
     */
    protected abstract Result fetchData(Params... params);

    @Override
    protected Result doInBackground(Params... params) {
        Result result = null;
        try {
            result = fetchData(params);
        } catch (Exception e) {
            // on Error
            Log.e("FetchDataTask", e.getMessage(), e);
            listener.OnError(e);
        }

        return result;
    }

    @Override
    protected void onPostExecute(Result result) {
        if(result != null)
            listener.OnData(result);
    }
}
