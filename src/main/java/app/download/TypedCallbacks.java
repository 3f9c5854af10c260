/*
 * Stateless multi-interface callback in which kind chooses the branch in a(), onCompleted, accept,
 * test, fromBundle and createExtractors; the other methods ignore it. The branches either create
 * library objects directly, such as executors, extractors and objects restored from bundles, or
 * hand their argument to one static helper. b() works differently: it looks up an optional
 * extension by reflection and returns its constructor only when that extension reports that it is
 * available.
 */
package app.download;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.widget.EditText;

import androidx.preference.EditTextPreference;

import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.e.b0_2;
import com.facebook.FacebookSdk;
import com.facebook.internal.FeatureManager;
import com.facebook.internal.instrument.InstrumentManager;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.TsExtractor;
import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.android.exoplayer2.util.BundleUtil;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.collect.ImmutableList;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import app.notify.TextInputFilter;
import entity.DownloadInfo;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;
import java.util.concurrent.Executors;

public final class TypedCallbacks implements functional.ValuePredicate, EditTextPreference.OnBindEditTextListener, com.applovin.exoplayer2.g_2.a_2, com.applovin.exoplayer2.l.h_2, com.applovin.exoplayer2.e.l_2, com.appodeal.ads.segments.c_2, com.criteo.publisher.s_2.a_2, FeatureManager.Callback, ListenerSet.Event, Bundleable.Creator, Consumer, Id3Decoder.FramePredicate, ExtractorsFactory, LibraryVersionComponent.VersionExtractor, IInvocationCallbackInvoker, Executable {
    public final int kind;

    public TypedCallbacks(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 9 creates a new single-thread scheduled executor on every call, which the caller then
     * owns; any other kind delegates to a static method.
     */
    @Override
    public final Object a() {
        switch (this.kind) {
            case 9:
                return Executors.newSingleThreadScheduledExecutor();
            default:
                return com.criteo.publisher.s_2.n1();
        }
    }

    // ExoPlayer's private ExtensionLoader.ConstructorSupplier: the FLAC extension's extractor constructor.
    public final Constructor b() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] flags = null;
        // Boolean.TRUE.equals treats a null or non-Boolean result from isAvailable as unavailable,
        // so the method returns null. ClassNotFoundException propagates when the extension classes
        // are absent, and the returned constructor takes one int argument.
        return Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor.class).getConstructor(Integer.TYPE) : null;
    }

    /**
     * Returns the installer package name passed through FirebaseCommonRegistrar.a, or an empty
     * string when the package manager reports no installer.
     */
    @Override
    public final String d(Context context) {
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
    }

    @Override
    public final void invoke(Object dependency) {
        // ExoPlayer 2.19 has no seek-processed event; onPositionDiscontinuity reports seeks.
    }

    @Override
    public final void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }

    /**
     * Kind 11 forwards the flag to FacebookSdk.e; any other kind forwards it to
     * InstrumentManager.b.
     */
    @Override
    public final void onCompleted(boolean isBlockingLoadingEnabled) {
        switch (this.kind) {
            case 11:
                FacebookSdk.e(isBlockingLoadingEnabled);
                break;
            default:
                InstrumentManager.b(isBlockingLoadingEnabled);
                break;
        }
    }

    /**
     * Replaces any existing filters on the field with a single TextInputFilter built with 0.
     */
    @Override
    public final void onBindEditText(EditText editText) {
        int value = settings.SettingsScreen.value;
        editText.setFilters(new InputFilter[]{new TextInputFilter(0)});
    }

    /**
     * Kind 5 expects the dispatcher type from the applovin package and calls its b(); any other
     * kind reports restored DRM keys on a library dispatcher.
     */
    @Override
    public final void accept(Object drmSessionEventDispatcher) {
        switch (this.kind) {
            case 5:
                ((com.applovin.exoplayer2.d.g_2.a_2) drmSessionEventDispatcher).b();
                break;
            default:
                ((DrmSessionEventListener.EventDispatcher) drmSessionEventDispatcher).drmKeysRestored();
                break;
        }
    }

    @Override
    public final com.applovin.exoplayer2.g_2 fromBundle_2(Bundle bundle) {
        return ac_2.b(bundle);
    }

    /**
     * Kind 1 accepts any non-null DownloadInfo. Other kinds unbox the argument as a Boolean, so a
     * null argument throws NullPointerException instead of returning false.
     */
    @Override
    public final boolean test(Object adStateToAdType) {
        switch (this.kind) {
            case 1:
                return ((DownloadInfo) adStateToAdType) != null;
            default:
                Boolean mediationServiceInitProvider = (Boolean) adStateToAdType;
                return mediationServiceInitProvider;
        }
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        return e();
    }

    @Override
    public final boolean a(com.appodeal.ads.segments.i_2 PrivacyServiceProvider2, Object dataAccessContext) {
        return com.appodeal.ads.segments.d_2.d(PrivacyServiceProvider2, dataAccessContext);
    }

    /**
     * Kind 14 restores a MediaItem.LiveConfiguration; any other kind restores a whole Timeline
     * from the bundle.
     */
    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        switch (this.kind) {
            case 14:
                MediaItem.LiveConfiguration liveConfiguration;
                liveConfiguration = MediaItem.LiveConfiguration.CREATOR.fromBundle(bundle);
                return liveConfiguration;

            default:
                return Timeline.CREATOR.fromBundle(bundle);
        }
    }

    /**
     * Builds a new one-element array on each call, so each use gets its own TsExtractor.
     */
    public final Extractor[] e() {
        return new Extractor[]{new TsExtractor()};
    }

    /**
     * Parameters follow the FramePredicate order: the major version first, then the four frame id
     * bytes. Two frame ids match, and on major version 2 the last id byte is ignored. So (2, 67,
     * 79, 77, 0) returns true, (3, 67, 79, 77, 0) returns false, and (3, 77, 76, 76, 84) returns
     * true.
     */
    @Override
    public final boolean evaluate(int sokios, int sokios3, int sokios2, int sokios4, int sokios5) {
        return (sokios3 == 67 && sokios2 == 79 && sokios4 == 77 && (sokios5 == 77 || sokios == 2)) || (sokios3 == 77 && sokios2 == 76 && sokios4 == 76 && (sokios5 == 84 || sokios == 2));
    }

    /**
     * Marks the received ad process as shown.
     */
    @Override
    public final void execute(Object adProcess) {
        ((AdProcessCallback) adProcess).processShown();
    }

    /**
     * Every kind forwards this factory and both arguments to b0_2.a.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] a(Uri uri, Map map) {
        switch (this.kind) {
            case 6:
                return b0_2.a(this, uri, map);
            default:
                return b0_2.a(this, uri, map);
        }
    }

    /**
     * Kind 6 takes its extractors from one static factory and every other kind takes them from
     * another.
     */
    @Override
    public final com.applovin.exoplayer2.e.h_2[] createExtractors() {
        switch (this.kind) {
            case 6:
                return com.applovin.exoplayer2.e.c.b_2.e();
            default:
                return com.applovin.exoplayer2.e.i.ac_2.e();
        }
    }
}
