/*
 * Stateless adapter that satisfies many library callback and factory interfaces at once. Only
 * fromBundle and fromBundle_2 use kind to choose what to build; every other method behaves the
 * same for every kind. Those methods supply new objects or extractor arrays, forward one flag or
 * argument to a static helper, or call one fixed method on the object they receive.
 */
package app.download;

import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.exoplayer2.ak_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.amr.AmrExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.MoreObjects;

import app.notify.TextInputFilter;
import app.util2.ViewUtils;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;
import io.sentry.k0_2;

import java.util.ArrayList;
import java.util.Map;
import timber.log.Timber;

public final class ExtractorCallbacks implements EditTextPreference.OnBindEditTextListener, events.Callback, MaxAdRevenueListener, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, Bundleable.Creator, ListenerSet.IterationFinishedEvent, Consumer, ExtractorsFactory, HlsPlaylistTracker.Factory, Executable, k0_2.b_2 {
    public final int kind;

    public ExtractorCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Every kind reaches the default branch, so each call builds a new g_2 instance.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 9:
            default:
                return new com.criteo.publisher.n0.g_2();
        }
    }

    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
        int value = ViewUtils.value;
    }

    /**
     * Logs a fixed error message with an empty format-argument array, so nothing is substituted
     * into it.
     */
    @Override
    public final void b() {
        int argCount = 0;
        Timber.e("Failed to toast", new Object[argCount]);
    }

    /**
     * Every kind treats the argument as a DRM event dispatcher and reports that keys were loaded;
     * an argument of any other type throws ClassCastException.
     */
    @Override
    public final void accept(Object drmSessionEventDispatcher) {
        switch (this.kind) {
            default:
                ((DrmSessionEventListener.EventDispatcher) drmSessionEventDispatcher).drmKeysLoaded();
                break;
        }
    }

    /**
     * Kind 4 builds an ak_2 directly from the bundle; every other kind hands the restore to a
     * static helper.
     */
    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (this.kind) {
            case 4:
                return new ak_2(bundle);
            default:
                return com.applovin.exoplayer2.b.d_2.b(bundle);
        }
    }

    /**
     * Ignores both arguments and returns the result of f(), which is a new array on each call.
     */
    @Override
    public final Extractor[] c(Uri uri, Map map) {
        return f();
    }

    @Override
    public final boolean a(com.appodeal.ads.segments.i_2 PrivacyServiceProvider2, Object dataAccessContext) {
        return com.appodeal.ads.segments.d_2.f(PrivacyServiceProvider2, dataAccessContext);
    }

    /**
     * Kind 10 restores a Tracks.Group and any other kind restores an AdPlaybackState ad group, so
     * the bundle layout must match the kind chosen at construction.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 10:
                return Tracks.Group.CREATOR.fromBundle(bundle);
            default:
                return AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle);
        }
    }

    /**
     * Returns a new one-element array on each call, so callers never share extractor instances.
     */
    public final Extractor[] f() {
        return new Extractor[]{new AmrExtractor()};
    }

    /** The playlist tracker the HLS source asks for: the library's default one. */
    @Override
    public final com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistTracker createTracker(
            com.google.android.exoplayer2.source.hls.HlsDataSourceFactory dataSourceFactory,
            com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy loadErrorHandlingPolicy,
            com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory playlistParserFactory) {
        return new com.google.android.exoplayer2.source.hls.playlist.DefaultHlsPlaylistTracker(dataSourceFactory, loadErrorHandlingPolicy, playlistParserFactory);
    }
    /**
     * Every kind forwards this factory and both arguments to b0_2.a and returns its array.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    /**
     * Replaces any input filters already on the field with a single TextInputFilter built with 0.
     */
    @Override
    public final void onBindEditText(EditText editText) {
        int value = settings.SettingsSection.value;
        editText.setFilters(new InputFilter[]{new TextInputFilter(0)});
    }

    /**
     * Marks the received ad process as expired; the argument must be an AdProcessCallback.
     */
    @Override
    public final void execute(Object adProcess) {
        ((AdProcessCallback) adProcess).processExpired();
    }

    @Override
    public final void onCompleted(boolean isBlockingLoadingEnabled) {
        AppEventsManager$start$1.f(isBlockingLoadingEnabled);
    }

    /**
     * Every kind gets its extractors from the same static method.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.j.a_2.d();
    }

    /**
     * Always returns null, whatever the kind.
     */
    @Override
    public final Object d() {
        return null;
    }

    @Override
    public final void invoke(Object playlistTrackerEventListener, FlagSet flagSet) {
        AnalyticsListener analyticsListener = (AnalyticsListener) playlistTrackerEventListener;
    }
}
