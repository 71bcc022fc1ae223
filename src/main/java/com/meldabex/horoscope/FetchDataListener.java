package com.meldabex.horoscope;

/**
 * Listener
 */
public interface FetchDataListener<DATA_TYPE> {
    /**
     * Gets called on error. Populates exception as an argument.
     */
    public abstract void OnError(Exception e);

    /**
     * Gets called on data returned.
     */
    public abstract void OnData(DATA_TYPE data);
}
