package app.ads.holder;

/** The content position kept while an ad plays. */
public final class PlayerStateHolder {
    public long contentPosition;
}
