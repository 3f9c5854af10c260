/*
 * Implements many unrelated callback, factory and predicate interfaces in one class, with many
 * methods just casting their argument or forwarding to a static call. The final type field, fixed
 * at construction, is read only by videoEnded, fromBundle_2 and fromBundle, where a switch on it
 * picks the branch that runs. Every other method behaves the same for any type. No other state is
 * stored, so one instance can serve several of these interfaces at once.
 */
package app.callback;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Bundle;

import app.listeners.DetailsFragment;

import com.weltefen.am.ui.moviedetails.MovieDetailsActivity;
import com.android.volley.VolleyError;
import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.l.p_2;
import com.applovin.exoplayer2.o_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.criteo.publisher.s_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.extractor.ts.Ac4Extractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.MimeTypes;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.unity3d.services.ads.token.INativeTokenGeneratorListener;
import com.unity3d.services.ads.token.InMemoryTokenStorage;

import feedback.ToastFailureListener;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.sentry.hints.f_2;
import io.sentry.util.c_2;

import model.Item;


import network.RequestResult;

import java.util.ArrayList;
import java.util.Map;
import timber.log.Timber;

public final class MultiTypeCallback implements ItemConsumer,
        OnVideoEnded,
        ToastFailureListener,
        g_2.a_2,
        l_2,
        p_2.a_2,
        s_2.a_2,
        RequestResult.ErrorHandler,
        FeatureManager.Callback,
        Bundleable.Creator,
        DrmSessionManager.DrmSessionReference,
        ExtractorsFactory,
        Id3Decoder.FramePredicate,
        ChunkExtractor.Factory,
        LibraryVersionComponent.VersionExtractor,
        INativeTokenGeneratorListener,
        Executable,
        c_2.a_2 {

    /**
     * Selector shared by all three switches: 5, 6 and 7 pick a specific fromBundle_2 branch while
     * 15 and 16 pick a fromBundle rating, so any one value lands in the default branch of at least
     * one switch.
     */
    public final int type;

    public MultiTypeCallback(int type) {
        this.type = type;
    }

    @Override
    public Object a() {
        // Returns whatever s_2.A1() returns; this object adds nothing of its own.
        return s_2.A1();
    }

    /**
     * Casts without checking, so an argument that is not an f_2 throws ClassCastException;
     * otherwise it calls c with true.
     */
    @Override
    public void accept(Object obj) {
        ((f_2) obj).c(true);
    }

    @Override
    public void onCompleted(boolean enabled) {
        AppEventsManager$start$1.d(enabled);
    }

    /**
     * Volley errors are dropped here with no logging or retry.
     */
    @Override
    public void handleError(VolleyError volleyError) {
    }

    @Override
    public void release() {
    }

    @Override
    public void logToastFailure() {
        // Timber formats the message only when arguments are given, so with this empty array the
        // text is logged as is.
        Object[] args = new Object[0];
        Timber.e("Failed to toast", args);
    }

    @Override
    public boolean test(Object obj) {
        // The cast still runs, so a non-Item argument throws ClassCastException; every Item passes
        // the filter.
        Item item = (Item) obj;
        return true;
    }

    @Override
    public void videoEnded() {
        // Type 2 reads the details fragment's flag constant and any other type reads the
        // activity's; the value only lands in a local before returning.
        switch (type) {
            case 2: {
                int flag = DetailsFragment.DetailsFavoriteCallback.DEFAULT_FLAG;
                return;
            }
            default: {
                int flag = MovieDetailsActivity.DEFAULT_FLAG;
                return;
            }

        }
    }

    @Override
    public void invoke(Object obj) {
        ((an_2.b_2) obj).b();
    }

    @Override
    public boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3) {
        // Returning false for every frame tells the ID3 decoder to skip all frames, whatever their
        // version and id bytes.
        return false;
    }

    @Override
    public String d(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // Gives the target SDK level as text, e.g. 33 becomes "33", or an empty string when the
        // context has no application info.
        return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
    }

    @Override
    public ChunkExtractor createProgressiveMediaExtractor(int trackType, Format format, boolean enableEventMessageTrack, java.util.List closedCaptionFormats, TrackOutput trackOutput, PlayerId playerId) {
        // Text tracks get null after a warning, so the caller receives no extractor for them;
        // every other MIME type gets a MediaParserChunkExtractor.
        if (!MimeTypes.isText(format.sampleMimeType)) {
            return new MediaParserChunkExtractor(trackType, format, closedCaptionFormats, playerId);
        }
        Log.w("MediaPrsrChunkExtractor", "Ignoring an unsupported text track.");
        return null;
    }

    public Extractor[] h() {
        // Builds a new array holding a single Ac4Extractor on each call, so no two callers share
        // an extractor instance.
        return new Extractor[]{new Ac4Extractor()};
    }

    @Override
    public h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.a.a_2.e();
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        // Passes this factory itself, together with the uri and map, to b0_2.a and returns its
        // result.
        return b0_2.a(this, uri, map);
    }

    @Override
    public g_2 fromBundle_2(Bundle bundle) {
        // Types 5, 6 and 7 each pick their own restore method; any other type, 15 and 16 included,
        // falls through to o_2.b.
        switch (this.type) {
            case 5:
                return ab_2.b(bundle);
            case 6:
                return an_2.e_2.b(bundle);
            case 7:
                return ba_2.b(bundle);
            default:
                return o_2.b(bundle);
        }
    }

    @Override
    public Extractor[] c(Uri uri, Map map) {
        // Ignores the uri and map and always returns a fresh single-Ac4Extractor array from h().
        return h();
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        // Type 15 restores a HeartRating and 16 a PercentageRating; every other type, 5 to 7
        // included, restores TrackSelectionParameters.
        switch (this.type) {
            case 15:
                return HeartRating.CREATOR.fromBundle(bundle);
            case 16:
                return PercentageRating.CREATOR.fromBundle(bundle);
            default:
                return TrackSelectionParameters.fromBundle(bundle);
        }
    }

    @Override
    public void execute(Object obj) {
        ((AdProcessCallback) obj).processClicked();
    }

    @Override
    public void onReady(String token) {
        // Hands the token to InMemoryTokenStorage.a unchanged.
        InMemoryTokenStorage.a(token);
    }
}
