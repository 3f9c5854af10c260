/*
 * Implements many single-method callback interfaces from the player, analytics, payment,
 * error-reporting and Facebook libraries. One instance serves whichever interface it is registered
 * as. Methods that switch on api pick their branch from it; the rest ignore it. Several methods
 * only cast their argument or forward to a static helper defined elsewhere. The others build
 * objects directly.
 */
package app.scraper;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.weltefen.am.ui.streaming.StreamingetailsActivity;
import com.android.volley.VolleyError;
import com.applovin.exoplayer2.am_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;
import com.google.android.exoplayer2.source.MediaParserExtractorAdapter;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.Map;

import org.json.JSONObject;

import io.reactivex.rxjava3.functions.Consumer;
import request.Reply;
import timber.log.Timber;

// One small callback per instance; api selects which behaviour runs.
public final class ListenerDispatcher implements Reply.ErrorListener, Consumer, OnVideoEnded,
        com.applovin.exoplayer2.l.p_2.b_2, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FacebookSdk.GraphRequestCreator,
        FeatureManager.Callback, ListenerSet.Event, ExtractorsFactory, ProgressiveMediaExtractor.Factory,
        DialogMaker.NegativeClickListener, Executable, io.sentry.util.c_2.a_2 {
    /**
     * Set once at construction. Any value that no switch names takes that switch's default branch.
     */
    public final int api;

    public ListenerDispatcher(int api) {
        this.api = api;
    }

    @Override
    public Object a() {
        // Value 9 creates a u_2; any other value creates a b_2.
        switch (api) {
            case 9:
                return new com.criteo.publisher.u_2();
            default:
                return new com.criteo.publisher.e0.b_2();
        }
    }

    @Override
    public com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Value 4 reads the bundle through am_2; any other value uses a_2.
        switch (api) {
            case 4:
                return am_2.b(bundle);
            default:
                return com.applovin.exoplayer2.h.a.a_2.b(bundle);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map headers) {
        // Both branches make the same call, so api has no effect here. The instance itself goes
        // along with the URI and headers.
        switch (api) {
            case 5:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, headers);
            default:
                return com.applovin.exoplayer2.e.b0_2.a(this, uri, headers);
        }
    }

    @Override
    public com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Value 5 takes the extractor array from e_2; any other value takes it from b0_2.
        switch (api) {
            case 5:
                return com.applovin.exoplayer2.e.g.e_2.e();
            default:
                return com.applovin.exoplayer2.e.b0_2.b();
        }
    }

    @Override
    public void videoEnded() {
        int counter = StreamingetailsActivity.counter;
    }

    @Override
    public void accept(Object value) {
        // Value 1 expects a Throwable and logs its stack trace. Any other value expects an f_2 and
        // calls c(true) on it. An argument of the wrong type throws ClassCastException.
        switch (this.api) {
            case 1:
                Throwable t = (Throwable) value;
                // The trace goes into a one-element array because Timber takes format arguments as
                // varargs. It fills the %s.
                Object[] parameter = {Log.getStackTraceString(t)};
                Timber.e("Getting info and pieces error: %s", parameter);
                break;
            default:
                ((io.sentry.hints.f_2) value).c(true);
        }
    }

    @Override
    public boolean a(com.appodeal.ads.segments.i_2 segment, Object o) {
        // Forwards both arguments unchanged and returns the helper's result.
        return com.appodeal.ads.segments.d_2.b(segment, o);
    }

    @Override
    public void invoke(Object listener, com.applovin.exoplayer2.l.m_2 flags) {
        // Casts the listener before forwarding it with the flags. A listener of another type
        // throws ClassCastException.
        com.applovin.exoplayer2.a.a_2.i0((com.applovin.exoplayer2.a.b_2) listener, flags);
    }

    @Override
    public void onNegativeClick(DialogMaker dialogMaker) {
        DialogPresets.a(dialogMaker);
    }

    /**
     * The argument must be an AdProcessCallback. It is told the load succeeded.
     */
    @Override
    public void execute(Object auctionResult) {
        ((AdProcessCallback) auctionResult).processLoadSuccess();
    }

    @Override
    public void onReplyError(VolleyError error) {

    }

    /**
     * The argument must be a Player.Listener. It is told the first frame has been rendered.
     */
    @Override
    public void invoke(Object player) {
        ((Player.Listener) player).onRenderedFirstFrame();
    }

    /**
     * Each call builds a new array holding only an Ogg extractor, so callers never share extractor
     * instances.
     */
    public final Extractor[] b() {
        return new Extractor[]{
                new OggExtractor()
        };
    }

    /**
     * Ignores the URI and headers and returns the same Ogg-only set as b().
     */
    @Override
    public Extractor[] c(Uri uri, Map responseHeaders) {
        return b();
    }

    /**
     * Each call builds a new adapter bound to the given player id.
     */
    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return new MediaParserExtractorAdapter(playerId);
    }

    @Override
    public void onCompleted(boolean success) {
        // Forwards the completion flag unchanged.
        AppEventsManager$start$1.a(success);
    }

    @Override
    public GraphRequest createPostRequest(AccessToken accessToken, String graphPath, JSONObject postParams, GraphRequest.Callback callback) {
        // Passes all four arguments straight through and returns the request that comes back.
        return FacebookSdk.i(accessToken, graphPath, postParams, callback);
    }
}
