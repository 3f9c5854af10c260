/*
 * Implements many unrelated single-method callback and factory interfaces from player, ad,
 * analytics, remote-config and checkout libraries in one class. Its only state is the kind passed
 * to the constructor. Methods that switch on kind choose between two and four library calls, and
 * the rest ignore it and delegate to one fixed call. A caller must build the instance with the
 * exact kind value its branch expects; any other value runs that method's default branch.
 */
package app.ui.dialogs;

import android.net.Uri;
import android.os.Bundle;

import app.actions.FailureAction;
import app.filters.ItemFilter;
import app.listeners.AdPresenter.AdPresenterCallback;
import app.records.Record;

import com.applovin.exoplayer2.aj_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.DefaultExtractorInput;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory;
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor;
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import com.google.android.exoplayer2.util.Util;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;
import com.paypal.pyplcheckout.ui.utils.DialogPresets;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import timber.log.Timber;

/**
 * The kind values tested in the switches are 0, 2, 5, 7, 10, 11, 14, 16, 18 and 25; any other
 * value takes each method's default branch, and methods without a switch behave the same for every
 * kind.
 */
public final class MultiCallbackHandler implements OnVideoEnded, ItemFilter, FailureAction, com.applovin.exoplayer2.g_2.a_2,
        com.applovin.exoplayer2.d.h_2.a_2, com.applovin.exoplayer2.g.e.g_2.a_2, com.applovin.exoplayer2.e.l_2,
        com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, Bundleable.Creator,
        ExtractorsFactory, HlsExtractorFactory, SuccessContinuation, SDKInterceptor, DialogMaker.NegativeClickListener,
        Executable {

    // selects which of the callback behaviours this instance performs
    public final int kind;

    /**
     * Any int is accepted; an unmatched value does not fail here but sends each switching method
     * to its default.
     */
    public MultiCallbackHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        // Kind 14 yields one object and every other kind the other; a new instance is built on
        // every call.
        switch (this.kind) {
            case 14:
                return new com.criteo.publisher.e0.c_2();
            default:
                return new com.criteo.publisher.context.d_2();
        }
    }

    /**
     * Both branches log the same "Failed to toast" message with no arguments.
     */
    @Override
    public final void b() {
        switch (this.kind) {
            case 2:
                {
                    Object[] args = new Object[0];
                    Timber.e("Failed to toast", args);
                    return;
                }
            default:
                {
                    Object[] args = new Object[0];
                    Timber.e("Failed to toast", args);
                    return;
                }
        }
    }

    /**
     * Returns a fresh one-element array holding only an MP4 extractor, so that is the only
     * container format offered.
     */
    public final Extractor[] d() {
        return new Extractor[]{new Mp4Extractor()};
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kinds 5, 10 and 11 each restore through their own static factory, and any other kind
        // uses a fourth one; the bundle is passed through unchanged.
        switch (this.kind) {
            case 5:
                return aj_2.c(bundle);
            case 10:
                return com.applovin.exoplayer2.j.i_2.b(bundle);
            case 11:
                return com.applovin.exoplayer2.m.b_2.b(bundle);
            default:
                return com.applovin.exoplayer2.x_2.c(bundle);
        }
    }

    @Override
    public final Task then(Object obj) {
        // A non-FetchResponse argument throws ClassCastException at the cast; otherwise the
        // continuation returns an already-completed task whose result is null, whatever the
        // response contained.
        ConfigFetchHandler.FetchResponse fetchResponse = (ConfigFetchHandler.FetchResponse) obj;
        return Tasks.forResult(null);
    }

    @Override
    public final boolean a(com.appodeal.ads.segments.i_2 rule, Object value) {
        // Ignores kind and always delegates the rule check to the same static matcher.
        return com.appodeal.ads.segments.d_2.g(rule, value);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 18:
                {
                    // Keys are field indices in radix 36, so index 0 becomes the key "0". A
                    // missing key yields -1 and the unknown-type exception. Types 0, 1, 2 and 3
                    // map to heart, percentage, star and thumb ratings, each restored from the
                    // same bundle.
                    int ratingType = bundle.getInt(Util.intToStringMaxRadix(0), -1);
                    Rating rating;
                    if (ratingType != 0) {
                        if (ratingType != 1) {
                            if (ratingType != 2) {
                                if (ratingType != 3) {
                                    throw new IllegalArgumentException(com.amazon.device.ads.s_2.i("Unknown RatingType: ",
                                            ratingType));
                                }
                                rating = (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                            } else {
                                rating = (Rating) StarRating.CREATOR.fromBundle(bundle);
                            }
                        } else {
                            rating = (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                        }
                    } else {
                        rating = (Rating) HeartRating.CREATOR.fromBundle(bundle);
                    }
                    return rating;
                }
            default:
                {
                    ArrayList parcelableArrayList = bundle.getParcelableArrayList(Util.intToStringMaxRadix(1));
                    AdPlaybackState.AdGroup[] groups;
                    // A missing group list becomes an empty array rather than null, so the loop
                    // below never runs on null.
                    if (parcelableArrayList == null) {
                        groups = new AdPlaybackState.AdGroup[0];
                    } else {
                        groups = new AdPlaybackState.AdGroup[parcelableArrayList.size()];
                        for (int i = 0; i < parcelableArrayList.size(); i++) {
                            groups[i] = AdPlaybackState.AdGroup.CREATOR.fromBundle((Bundle) parcelableArrayList.get(i));
                        }
                    }
                    long resumePositionUs = bundle.getLong(Util.intToStringMaxRadix(2), 0L);
                    // The fallback is the library's unset-time constant, the value C.TIME_UNSET
                    // holds; resume position and removed-group count fall back to 0.
                    long contentDurationUs = bundle.getLong(Util.intToStringMaxRadix(3), -9223372036854775807L);
                    int removedGroupCount = bundle.getInt(Util.intToStringMaxRadix(4), 0);
                    // The returned state comes from the library's own creator reading the whole
                    // bundle.
                    return AdPlaybackState.CREATOR.fromBundle(bundle);
                }
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return com.applovin.exoplayer2.e.b0_2.a(this, uri, map);
    }

    /**
     * Hands the chunk to the library's MediaParser-based extractor factory.
     */
    @Override
    public final HlsMediaChunkExtractor createExtractor(Uri uri, Format format, List list, TimestampAdjuster timestampAdjuster, Map map,
            com.google.android.exoplayer2.extractor.ExtractorInput defaultExtractorInput, PlayerId playerId) throws java.io.IOException {
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, list, timestampAdjuster, map, defaultExtractorInput, playerId);
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        // The URI and response headers play no part; every source gets the MP4-only array built by
        // d().
        return d();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.i.w_2.b();
    }

    @Override
    public final boolean evaluate(int i9, int i10, int i11, int i12, int i13) {
        // Kind 7 uses one static predicate and every other kind another; the five ints are passed
        // through in the same order.
        switch (this.kind) {
            case 7:
                return com.applovin.exoplayer2.e.f.d_2.f(i9, i10, i11, i12, i13);
            default:
                return com.applovin.exoplayer2.g.e.g_2.c(i9, i10, i11, i12, i13);
        }
    }

    /**
     * Each object passed in must be an AdProcessCallback, or the cast throws ClassCastException;
     * processDestroy runs once per execute call.
     */
    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processDestroy();
    }

    @Override
    public final void intercept(Progression progression, SDKInterceptFinishListener listener) {
        // Ignores kind and always delegates the interception, with its finish listener, to the
        // same static helper.
        DebugConfigManager.c(progression, listener);
    }

    @Override
    public final void onCompleted(boolean z) {
        // Kind 16 forwards the completion flag to the SDK-level handler, and every other kind to
        // the app-events handler.
        switch (this.kind) {
            case 16:
                FacebookSdk.c(z);
                return;
            default:
                AppEventsManager$start$1.c(z);
                return;
        }
    }

    @Override
    public final void onNegativeClick(DialogMaker dialogMaker) {
        // Kind 25 routes the dialog to the snapping-list handler, and every other kind to the
        // presets handler.
        switch (this.kind) {
            case 25:
                PayPalSnappingRecyclerView.l(dialogMaker);
                return;
            default:
                DialogPresets.b(dialogMaker);
                return;
        }
    }

    @Override
    public final void release() {
        // Ignores kind and always makes the same static release call.
        com.applovin.exoplayer2.d.e0_2.a();
    }

    @Override
    public final boolean test(Object obj) {
        // Only a null check: any non-null Record passes, and a non-Record object throws
        // ClassCastException at the cast.
        Record record = (Record) obj;
        return record != null;
    }

    @Override
    public final void videoEnded() {
        switch (this.kind) {
            case 0:
                {
                    int flag = StreamingSourcesFragment.SourceSelectionHandler.DEFAULT_FLAG;
                    return;
                }
            default:
                {
                    int flag = AdPresenterCallback.DEFAULT_FLAG;
                    return;
                }
        }
    }
}
