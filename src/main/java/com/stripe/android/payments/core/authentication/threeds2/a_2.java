package com.stripe.android.payments.core.authentication.threeds2;

import com.google.android.gms.cast.framework.IntroductoryOverlay;
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;

// The app's merged callbacks that the shrinker placed in this package: d is the owner, kind picks the callback.
public class a_2 implements IntroductoryOverlay.OnOverlayDismissedListener, io.reactivex.rxjava3.functions.Predicate {
    public final Object d;
    public final int kind;

    public a_2(Object d, int kind) {
        this.d = d;
        this.kind = kind;
    }

    /**
     * The field is cleared once dismissed so the activity holds no overlay reference; d must be a
     * MovieDetailsActivity.
     */
    @Override
    public void onOverlayDismissed() {
        // Kind 8: the movie screen forgets its dismissed cast hint.
        ((MovieDetailsActivity) d).castOverlay = null;
    }

    /**
     * Always true, so a filter built on this predicate passes every item through in its original
     * order.
     */
    @Override
    public boolean test(Object item) {
        // Kind 6: the downloads list's sort config (d) keeps every item; it only orders them.
        return true;
    }
}
