/*
 * Gives one class for many unrelated single-method callbacks from media, ads, logging and
 * analytics libraries, so an instance can be passed wherever any of those interfaces is expected.
 * The kind fixed at construction picks the branch in fromBundle, onCompleted and
 * createExtractors(); the other methods ignore it. Most methods forward their arguments to a
 * static helper or a library creator and keep no state of their own.
 */
package ad.listeners;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.h.ad_2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.adapters.ironsource.IronSourceNetwork;
import com.criteo.publisher.s_2;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.PsExtractor;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.ironsource.mediationsdk.logger.IronSourceLogger;
import com.ironsource.mediationsdk.logger.LogListener;
import com.paypal.pyplcheckout.data.api.interfaces.VmLogoutListener;
import com.paypal.pyplcheckout.ui.feature.home.viewmodel.MainPaysheetViewModel;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.Map;

public final class ListenerDispatcher implements MaxAdRevenueListener, EditTextPreference.OnBindEditTextListener, OnVideoEnded,
        l_2, com.applovin.exoplayer2.g_2.a_2, LogListener, com.appodeal.ads.segments.c_2, s_2.a_2,
        FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory,
        LibraryVersionComponent.VersionExtractor, VmLogoutListener, Executable,
        io.sentry.util.c_2.a_2 {

    /**
     * Selector read by the switch statements; a value matched by no case goes to that switch's
     * default.
     */
    public final int kind;

    public ListenerDispatcher(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onBindEditText(final EditText editText) {
        int i = settings.SettingsFragment.DEFAULT_FLAG;
        // setFilters replaces any filters already on the field with this single
        // MultiModeInputFilter.
        editText.setFilters(new InputFilter[]{new filters.MultiModeInputFilter(0)});
    }

    @Override
    public final void onAdRevenuePaid(final MaxAd maxAd) {
        int i = BaseActivity.DEFAULT_FLAG;
    }

    @Override
    public final void videoEnded() {
        int i = SerieDetailsActivity.DEFAULT_FLAG;
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // Kind 12 rebuilds a MediaItem clipping configuration and 14 a ThumbRating. Any other
        // kind, for example 0, rebuilds a VideoSize, each read from the given bundle.
        switch (this.kind) {
            case 12: {
                return MediaItem.ClippingConfiguration.CREATOR.fromBundle(bundle);
            }
            case 14: {
                return ThumbRating.CREATOR.fromBundle(bundle);
            }
            default: {
                return VideoSize.CREATOR.fromBundle(bundle);
            }
        }
    }

    @Override
    public final void onCompleted(final boolean b) {
        // Kind 10 passes the flag to FacebookSdk.a; any other kind passes it to
        // InstrumentManager.c.
        switch (this.kind) {
            case 10:
                FacebookSdk.a(b);
                return;
            default:
                InstrumentManager.c(b);
                return;
        }
    }

    @Override
    public final void onTaskCompleted() {
        MainPaysheetViewModel.b();
    }

    @Override
    public final Object a() {
        // A new instance is created on each call.
        return new com.criteo.publisher.advancednative.e_2();
    }

    /**
     * accept expects an io.sentry.hints.i_2 and calls b(false) on it; an object of any other type
     * throws ClassCastException.
     */
    @Override
    public final void accept(final Object o) {
        ((io.sentry.hints.i_2) o).b(false);
    }

    @Override
    public final void onLog(final IronSourceLogger.IronSourceTag ironSourceTag, final String s, final int n) {
        // All three log arguments are forwarded unchanged to IronSourceNetwork.b.
        IronSourceNetwork.b(ironSourceTag, s, n);
    }

    /**
     * execute expects an AdProcessCallback; another type throws ClassCastException.
     */
    @Override
    public final void execute(final Object o) {
        ((AdProcessCallback)o).processVisibilityTrackerImpression();
    }

    @Override
    public final String extract(final Context context) {
        // Returns a form-factor label from the first matching system feature, checked in the order
        // tv, watch, automotive, embedded. A device reporting both television and watch gets tv,
        // and one matching none gets an empty string. The embedded feature is only queried on SDK
        // 26 and up.
        int sdk = Build.VERSION.SDK_INT;
        String s = "";
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            s = "tv";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            s = "watch";
        } else if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            s = "auto";
        } else if (sdk >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
            s = "embedded";
        }
        return s;
    }

    @Override
    public final boolean a(final com.appodeal.ads.segments.i_2 segment, final Object o) {
        return com.appodeal.ads.segments.d_2.c(segment, o);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        // Kind 4 takes the extractor array from b_2.d; every other kind takes it from a_2.b.
        switch (this.kind) {
            default:
                return com.applovin.exoplayer2.e.i.a_2.b();
            case 4:
                return com.applovin.exoplayer2.e.b.b_2.d();
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(final Uri uri, final Map map) {
        // Whatever the kind, the result is b0_2.a called with this object, the uri and the map.
        switch (this.kind) {
            default:
                return b0_2.a(this, uri, map);
            case 4:
                return b0_2.a(this, uri, map);
        }
    }

    /**
     * Each call builds a fresh one-element array holding a new PsExtractor, so callers get
     * separate extractor instances.
     */
    public final Extractor[] createPsExtractors() {
        return new Extractor[] { new PsExtractor() };
    }

    @Override
    public final Extractor[] createExtractors(final Uri uri, final Map map) {
        // The uri and map are ignored; the result is always a new PsExtractor-only array.
        return this.createPsExtractors();
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(final Bundle bundle) {
        return ad_2.b(bundle);
    }
}
