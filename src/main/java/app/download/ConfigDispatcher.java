/*
 * Groups another set of unrelated callbacks behind one class, using the constructor's int to pick
 * a branch in a(), fromBundle_2, fromBundle, invoke and onCompleted. The other methods ignore
 * kind: they wrap or test item holders, limit an EditText, build ADTS extractors, report the
 * minimum SDK level or log a failure. test is the exact opposite of SwitchDispatcher.test, and
 * apply creates the KeyedItem type that SwitchDispatcher's kind-5 apply unwraps.
 */
package app.download;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import io.reactivex.rxjava3.functions.Action;
import app.callback.ItemConsumer;
import app.equality.KeyedItem;
import app.functions.ItemFunction;
import app.items.ItemHolder;
import app.listeners.DetailsHolder;
import app.notify.InputLengthFilter;
import app.validation.Validator;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.aq_2;
import com.applovin.exoplayer2.ba_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.h.ac_2;
import com.appnext.core.callbacks.OnVideoEnded;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.AdtsExtractor;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.paypal.pyplcheckout.data.api.interfaces.HeartListener;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalSnappingRecyclerView;

import java.util.Map;
import timber.log.Timber;

public final class ConfigDispatcher implements ItemFunction, ItemConsumer, EditTextPreference.OnBindEditTextListener, OnVideoEnded, Action, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.e.l_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, HeartListener {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * No range check: an unnamed kind reaches each switch's default, so kind 0 gives i0.b_2 from
     * a(), p_2 from fromBundle_2 and PlaybackException from fromBundle.
     */
    public ConfigDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        // Only kind 12 gets the n0 object; every other kind builds a new i0 object.
        if (this.kind != 12) {
            return new com.criteo.publisher.i0.b_2();
        }
        return new com.criteo.publisher.n0.b_2.f_2();
    }

    @Override
    public final void run() {
        // Ignores kind and logs a fixed error message with no format arguments.
        Timber.e("Failed to toast", new Object[0]);
    }

    @Override
    public final String d(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        // ApplicationInfo.minSdkVersion exists only from API 24, so an older device or a missing
        // ApplicationInfo yields an empty string; an app declaring minSdkVersion 21 on API 30
        // yields "21".
        if (applicationInfo == null || Build.VERSION.SDK_INT < 24) {
            return "";
        }
        return String.valueOf(applicationInfo.minSdkVersion);
    }

    public final Extractor[] createAdtsExtractors() {
        return new Extractor[]{new AdtsExtractor()};
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        // Kinds 6, 7, 8 and 10 each have their own restore routine; every other kind, including 17
        // used by fromBundle, uses p_2.
        switch (this.kind) {
            case 6:
                return ab_2.c_2.b(bundle);
            case 7:
                return aq_2.b(bundle);
            case 8:
                return ba_2.a_2.b(bundle);
            case 10:
                return ac_2.b(bundle);
            default:
                return com.applovin.exoplayer2.p_2.b(bundle);
        }
    }

    @Override
    public final boolean test(Object obj) {
        ItemHolder holder = (ItemHolder) obj;
        String str = holder.item.value;
        // Returns true for exactly the holders that SwitchDispatcher.test rejects.
        return !Validator.check(str);
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        return b0_2.a(this, uri, map);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 17 restores a MediaItem; any other kind restores a PlaybackException.
        switch (this.kind) {
            case 17:
                return MediaItem.CREATOR.fromBundle(bundle);
            default:
                return PlaybackException.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public final void onBindEditText(EditText editText) {
        // Replaces any filters already on the field with one InputLengthFilter built with 1, each
        // time the preference binds its EditText.
        editText.setFilters(new InputFilter[]{new InputLengthFilter(1)});
    }

    @Override
    public final Object apply(Object obj) {
        ItemHolder holder = (ItemHolder) obj;
        // Wraps the holder in a new KeyedItem on every call, regardless of kind.
        return new KeyedItem(holder);
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        return createAdtsExtractors();
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.h.c_2.b();
    }

    @Override
    public final void invoke(Object obj) {
        // The argument must be a Player.Listener; only kind 16 notifies it, and every other kind
        // returns without calling it.
        Player.Listener listener = (Player.Listener) obj;
        switch (this.kind) {
            case 16:
                listener.onRenderedFirstFrame();
                return;
            default:
                // ExoPlayer 2.19 has no seek-processed event; onPositionDiscontinuity reports seeks.
                return;
        }
    }

    @Override
    public final void onCompleted(boolean z) {
        // Kind 14 routes the flag to AppEventsManager$start$1.b, and every other kind routes it to
        // InstrumentManager.a.
        switch (this.kind) {
            case 14:
                AppEventsManager$start$1.b(z);
                return;
            default:
                InstrumentManager.a(z);
                return;
        }
    }

    @Override
    public final void onTaskCompleted() {
        PayPalSnappingRecyclerView.i();
    }

    @Override
    public final void videoEnded() {
        // Only touches the owning class; does nothing else.
        int marker = DetailsHolder.DetailsConstants.initMarker;
    }
}
