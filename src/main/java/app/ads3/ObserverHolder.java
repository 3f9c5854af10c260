package app.ads3;

/** A history entry's server list whose picked link plays the entry's episode. */
public final class ObserverHolder {
    /**
     * Holds only the observer; the entry comes from it.
     */
    public final ConstantsHolder.AdErrorTag.PlayerOptionObserver observer;

    public ObserverHolder(ConstantsHolder.AdErrorTag.PlayerOptionObserver observer) {
        this.observer = observer;
    }
}
