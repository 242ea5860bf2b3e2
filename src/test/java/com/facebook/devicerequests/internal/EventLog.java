package com.facebook.devicerequests.internal;

import static org.junit.Assert.assertEquals;

import com.stickman.AdAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The game's side of an adapter in the tests: records each event that reaches it, in order.
 */
class EventLog implements AdAdapter.Listener {
    private final List<String> events = new ArrayList<>();

    /** Sets this log as the adapter's listener, as the game does. */
    <T extends AdAdapter> T listenTo(T adapter) {
        adapter.setListener(this);
        return adapter;
    }

    /** Checks the events since the last check, then forgets them. */
    void assertEvents(String... expected) {
        assertEquals(Arrays.asList(expected), events);
        events.clear();
    }

    @Override
    public void onAdLoaded() {
        events.add("loaded");
    }

    @Override
    public void onAdLoadFailed(int errorCode) {
        events.add("failed " + errorCode);
    }

    @Override
    public void onAdDisplayed() {
        events.add("displayed");
    }

    @Override
    public void onAdClicked() {
        events.add("clicked");
    }

    @Override
    public void onAdClosed() {
        events.add("closed");
    }

    @Override
    public void onRewardSuccess() {
        events.add("reward");
    }
}
