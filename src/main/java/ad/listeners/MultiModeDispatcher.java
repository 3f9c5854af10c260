/*
 * Gathers many single-method callbacks from media, ad, payment and UI libraries into one class, so
 * one object can be passed wherever any of them is expected. The only state is the mode fixed at
 * construction; six methods branch on it, and the rest behave the same in every mode. Branches
 * cast their argument to the type they expect, so a caller must pick the mode matching what it
 * passes or the cast throws ClassCastException.
 */
package ad.listeners;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.l_2;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.common.collect.ImmutableList;
import com.paypal.pyplcheckout.data.api.interfaces.Progression;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptFinishListener;
import com.paypal.pyplcheckout.data.api.interfaces.SDKInterceptor;
import com.paypal.pyplcheckout.data.model.DebugConfigManager;

import download.ObserverListener;

import filter.ItemFilter;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;


import provided.ProvidedItem;

import provider.ItemProvider;

import io.reactivex.rxjava3.functions.Predicate;
import timber.log.Timber;

public final class MultiModeDispatcher implements ObserverListener, io.reactivex.rxjava3.functions.Consumer, Predicate, ItemFilter, ItemProvider, com.applovin.exoplayer2.l.h_2, l_2, com.applovin.exoplayer2.g_2.a_2, com.appodeal.ads.segments.c_2, FeatureManager.Callback, Consumer, ExtractorsFactory, Bundleable.Creator, ShapeAppearanceModel.CornerSizeUnaryOperator, Continuation, SDKInterceptor, Executable {
    // Selects which behaviour the shared callback methods perform.
    public final int mode;

    /**
     * Mode is read by accept (3, 6), fromBundle_2 (9), test (1, 2), the Uri overload of a (7),
     * createExtractors (7) and fromBundle (16); any other value takes each method's default
     * branch.
     */
    public MultiModeDispatcher(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onProgress(String url, long downloaded, long total, long elapsedMillis) {
    }

    @Override // com.google.android.exoplayer2.util.Consumer, io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object object) {
        // Mode 3 expects a Throwable and logs its full stack trace as an error; mode 6 calls c on
        // the argument; any other mode treats it as a DRM event dispatcher and reports a released
        // session.
        switch (this.mode) {
            case 3 -> {
                final Throwable throwable = (Throwable) object;
                Timber.e("Getting info and pieces error: %s", new Object[]{Log.getStackTraceString(throwable)});
            }
            case 6 -> ((com.applovin.exoplayer2.d.g_2.a_2) object).c();
            default -> ((DrmSessionEventListener.EventDispatcher) object).drmSessionReleased();
        }
    }

    // ExoPlayer's private DefaultExtractorsFactory.ExtensionLoader.ConstructorSupplier: the MIDI extension's extractor constructor.
    public final Constructor b() throws ClassNotFoundException, NoSuchMethodException {
        // Throws ClassNotFoundException when the extractor class is not on the classpath and
        // NoSuchMethodException without a public no-argument constructor; the caller handles both.
        return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor.class).getConstructor();
    }

    public final Extractor[] e() {
        // Returns a new array holding a single WAV extractor on each call, so callers never share
        // extractor instances.
        return new Extractor[]{new WavExtractor()};
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        switch (this.mode) {
            case 9 -> {
                return com.applovin.exoplayer2.i.a_2.b(bundle);
            }
            default -> {
                return com.applovin.exoplayer2.j.c_2.c_3.d(bundle);
            }
        }
    }

    @Override
    public final boolean test(Object object) {
        // Modes 1 and 2 both pass any non-null object; other modes cast to String and pass only
        // non-empty text, so a null there throws NullPointerException.
        switch (this.mode) {
            case 1 -> {
                return object != null;
            }
            case 2 -> {
                return object != null;
            }
            default -> {
                final String s = (String) object;
                return s.length() > 0;
            }
        }
    }

    @Override
    public final Object then(final Task task) {
        // Ignores the task's result and outcome and always yields the boxed Integer 403.
        return 403;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] c(final Uri arg1, final Map arg2) {
        // The Uri and response headers are ignored; the result is always the single WAV extractor
        // from e.
        return this.e();
    }
    
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(final Uri arg1, final Map arg2) {
        // In every mode this delegates to b0_2.a, passing this object along with the Uri and map.
        switch (this.mode) {
            case 7 -> {
                return b0_2.a(this, arg1, arg2);
            }
            default -> {
                return b0_2.a(this, arg1, arg2);
            }
        }
    }

    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.mode) {
            case 7 -> {
                return com.applovin.exoplayer2.e.e.d_2.i();
            }
            default -> {
                return com.applovin.exoplayer2.e.i.c_2.b();
            }
        }
    }

    @Override
    public final Object get() {
        return new ProvidedItem();
    }

    @Override
    public final void intercept(final Progression arg1, final SDKInterceptFinishListener arg2) {
        DebugConfigManager.a(arg1, arg2);
    }

    @Override
    public final CornerSize apply(final CornerSize arg1) {
        // Absolute sizes are rewrapped as clamped sizes of the same value; relative and other
        // kinds, including already clamped ones, come back unchanged.
        if (arg1 instanceof AbsoluteCornerSize) {
            return new ClampedCornerSize(((AbsoluteCornerSize)arg1).getCornerSize());
        }
        return arg1;
    }

    @Override
    public final void onCompleted(final boolean arg1) {
        FacebookSdk.g(arg1);
    }

    /**
     * The argument must be an AdProcessCallback; it is told its process finished, in every mode.
     */
    @Override // io.bidmachine.Executable
    public final void execute(final Object object) {
        ((AdProcessCallback)object).processFinished();
    }

    @Override
    public final Bundleable fromBundle(final Bundle bundle) {
        // Mode 16 restores a TrackGroup from the bundle; every other mode restores a Cue.
        switch (this.mode) {
            case 16 -> {
                return TrackGroup.CREATOR.fromBundle(bundle);
            }
            default -> {
                return Cue.CREATOR.fromBundle(bundle);
            }
        }
    }

    @Override
    public final boolean a(final com.appodeal.ads.segments.i_2 i_2, final Object o) {
        return com.appodeal.ads.segments.d_2.a(i_2, o);
    }
}
