package app.ads.states;

import app.ads.events.AdState;

/** Waiting for the preroll answer. */
public final class PrerollState extends AdState {
}
