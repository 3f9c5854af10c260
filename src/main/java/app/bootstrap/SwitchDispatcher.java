/*
 * Implements many unrelated callback interfaces in one class, with the int given at construction
 * choosing the branch inside the methods that switch on it. apply, fromBundle, fromBundle_2 and
 * videoEnded switch on kind. The other methods ignore it and behave the same for every instance,
 * mostly forwarding their arguments or building a fresh result. kind is final and is the only
 * instance field.
 */
package app.bootstrap;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import app.ads3.ConstantsHolder;
import app.callback.ItemConsumer;
import app.equality.KeyedItem;
import app.functions.ItemFunction;
import app.items.ItemHolder;
import app.listeners.AnimeDetailsDialogHelper;
import app.validation.Validator;

import ads.callbacks.AdManager;

import com.weltefen.am.EasyPlexApp;
import com.weltefen.am.R;
import com.applovin.exoplayer2.an_2;
import com.applovin.exoplayer2.e.b0_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.appnext.core.callbacks.OnVideoEnded;
import com.appodeal.ads.segments.d_2;
import com.appodeal.ads.segments.i_2;
import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;
import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ts.Ac3Extractor;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.BundleableUtil;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.encoders.proto.ProtobufEncoder;
import com.google.firebase.messaging.ProtoEncoderDoNotUse;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.paypal.pyplcheckout.ui.feature.userprofile.view.customviews.PayPalLogoutView;
import com.paypal.pyplcheckout.ui.utils.DialogMaker;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.Executable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class SwitchDispatcher implements AppLovinSdk.SdkInitializationListener, TabLayoutMediator.TabConfigurationStrategy, ItemFunction, ItemConsumer, OnVideoEnded, g_2.a_2, l_2, com.appodeal.ads.segments.c_2, FeatureManager.Callback, Bundleable.Creator, ExtractorsFactory, ComponentRegistrarProcessor, Transformer, DialogMaker.NegativeClickListener, Executable {
    // Selects which of the implemented callbacks this instance serves.
    public final int kind;

    /**
     * Any int is accepted; a kind that no switch names falls into each method's default branch, so
     * kind 0, for example, makes apply encode a protobuf and fromBundle build AudioAttributes.
     */
    public SwitchDispatcher(int i) {
        this.kind = i;
    }

    /**
     * Ignores kind and returns whatever d_2.e gives for the same rule and object.
     */
    @Override
    public final boolean a(i_2 rule, Object obj) {
        return d_2.e(rule, obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Only kind 5 treats the argument as a keyed holder; every other kind casts it to a
        // messaging event extension, so an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 5:
                ItemHolder holder = (KeyedItem) obj;
                // Returns the holder's inner item, not the holder itself.
                return holder.item;
            default:
                MessagingClientEventExtension proto = (MessagingClientEventExtension) obj;
                ProtobufEncoder protoEncoder = ProtoEncoderDoNotUse.a;
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                // Encoding goes into an in-memory stream; if it throws IOException, the exception
                // is dropped and the bytes written so far, possibly none, are returned.
                try {
                    protoEncoder.encode(proto, outputStream);
                } catch (IOException unused) {
                }
                byte[] byteArray = outputStream.toByteArray();
                return byteArray;
        }
    }

    /**
     * Builds a new one-element array with a fresh Ac3Extractor on every call, so no two callers
     * get the same extractor instance.
     */
    public final Extractor[] createAudioExtractors() {
        return new Extractor[]{new Ac3Extractor()};
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        // Only positions 0 and 1 get titles, queued and completed respectively; any other position
        // leaves the tab text unchanged.
        if (i == 0) {
            // Throws IllegalArgumentException when tab.parent is null, before any title is set.
            View view = tab.parent;
            if (view == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.setText(view.getResources().getText(R.string.fragment_title_queued));
        } else if (i == 1) {
            View view = tab.parent;
            if (view == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            }
            tab.setText(view.getResources().getText(R.string.fragment_title_completed));
        }
    }

    @Override
    public final g_2 fromBundle_2(Bundle bundle) {
        // Kinds 10 and 12 have their own restore routines; any other kind, including 17 and 18
        // used by fromBundle, falls to the default branch.
        switch (this.kind) {
            case 10:
                return an_2.a_2.b(bundle);
            case 12:
                return com.applovin.exoplayer2.h.a.a_2.a_3.b(bundle);
            default:
                return com.applovin.exoplayer2.m.o_2.b(bundle);
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Returns Validator.check on the item's value; ConfigDispatcher.test returns the negation,
        // so each holder passes exactly one of the two tests.
        ItemHolder holder = (ItemHolder) obj;
        String str = holder.item.value;
        return Validator.check(str);
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // Ignores kind and passes this dispatcher itself, with the URI and map, to b0_2.a.
        return b0_2.a(this, uri, map);
    }

    @Override
    public final Bundleable fromBundle(Bundle bundle) {
        // Kind 17 restores a Format and kind 18 a StarRating; every other kind, including 10 and
        // 12 used by fromBundle_2, restores AudioAttributes.
        switch (this.kind) {
            case 17:
                return Format.CREATOR.fromBundle(bundle);
            case 18:
                return StarRating.CREATOR.fromBundle(bundle);
            default:
                return AudioAttributes.CREATOR.fromBundle(bundle);
        }
    }

    @Override
    public final List a(ComponentRegistrar componentRegistrar) {
        // Returns the registrar's component list as getComponents gives it, without filtering.
        return componentRegistrar.getComponents();
    }

    @Override
    public final void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        // Ignores the SDK configuration; the only effect is reading the shared application
        // context.
        Context context = EasyPlexApp.context;
    }

    @Override
    public final Extractor[] c(Uri uri, Map map) {
        // Ignores the URI and map and returns a fresh Ac3Extractor array.
        return createAudioExtractors();
    }

    @Override
    public final h_2[] createExtractors() {
        return com.applovin.exoplayer2.e.g.g_2.g();
    }

    /**
     * The argument must be an AdProcessCallback or the cast throws ClassCastException;
     * processFillAd is then called on it, whatever the kind.
     */
    @Override
    public final void execute(Object obj) {
        ((AdProcessCallback) obj).processFillAd();
    }

    @Override
    public final void onCompleted(boolean z) {
        // Forwards the completion flag unchanged for every kind.
        AppEventsManager$start$1.e(z);
    }

    @Override
    public final void onNegativeClick(DialogMaker dialogMaker) {
        // Hands the dialog to PayPalLogoutView.b; kind is not consulted.
        PayPalLogoutView.b(dialogMaker);
    }

    @Override
    public final void videoEnded() {
        // The callbacks only touch their owning classes; they do nothing else.
        switch (this.kind) {
            // Kinds 7 and 8 read their own static values; every other kind reads
            // ConstantsHolder.AdErrorTag.initMarker.
            case 7:
                int dialogMarker = AnimeDetailsDialogHelper.AnimeDetailsDialogCallback.initMarker;
                return;
            case 8:
                int episodeType = AdManager.EpisodeViewHolder.EPISODE_TYPE;
                return;
            default:
                int errorMarker = ConstantsHolder.AdErrorTag.initMarker;
                return;
        }
    }
}
