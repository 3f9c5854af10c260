package app.ads.states;

import app.ads.events.AdState;

/** An ad was received and plays. */
public final class AdReceivedState extends AdState {
}
