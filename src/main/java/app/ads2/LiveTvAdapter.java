/*
 * A paged RecyclerView adapter that lists live TV channels inside the player activity. Binding a
 * row loads its image and text and wires its click. On the first bind since adsLoaded was cleared,
 * it also prepares an interstitial for whichever network the settings name as default. The static
 * startPlayback clears that flag, hides parts of the player UI, and then does one of three things,
 * depending on two settings: it offers a server pick list, plays the first stream, or plays the
 * item's own link. Both detach callbacks also clear the flag and destroy Appodeal ads, so ad setup
 * repeats after rows leave the screen.
 */
package app.ads2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.vungle.warren.Vungle;

import java.util.List;

import settings.AdSettings;
import app.ads.AdsManager;
import config.ItemActionCallback;
import app.media.StreamItem;
import app.player.callbacks.VungleEmptyLoadCallback;
import app.ui.binding.RowPlayerLiveTvBinding;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.ItemClickListener;
import app.download.QualityClickListener;
import app.ui.list.SourceAdapter;
import app.util2.DialogHelper;
import app.util2.ViewUtils;
import app.handlers.ListenerHelper;

import org.jetbrains.annotations.NotNull;
import media.MediaItem2;

public final class LiveTvAdapter extends PagedListAdapter<MediaItem2, RecyclerView.ViewHolder> {

    /**
     * True once bind has set up the default network's interstitial. While it is true, bind skips
     * ad setup. startPlayback and both detach callbacks clear it.
     */
    public boolean adsLoaded = false;

    public final Context context;

    /**
     * Created and loaded by bind only when AppLovin is the default network; otherwise it stays
     * null.
     */
    public MaxInterstitialAd maxInterstitialAd;

    /**
     * Created and loaded by bind only when Appnext is the default network.
     */
    public Interstitial interstitialAd;

    public final AdsManager remoteConfig;

    /**
     * Supplies the default ad network, each network's ids and keys, and the live TV server flags
     * read by startPlayback.
     */
    public final AdSettings settingsProvider;

    /**
     * The player activity whose next button and error view startPlayback hides.
     */
    public final EasyPlexMainPlayer dataSource;

    public final ItemActionCallback prefs;


    /**
     * Both activity arguments are player activities. The context is kept as a Context but is cast
     * back to EasyPlexMainPlayer for AppLovin, IronSource, Appodeal and playback.
     */
    public LiveTvAdapter(EasyPlexMainPlayer context, EasyPlexMainPlayer tvShowDetailsFragment, ItemActionCallback preference, AdSettings settingsProvider, AdsManager remoteConfig) {
        super(DIFF_CALLBACK);
        this.context = context;
        this.dataSource = tvShowDetailsFragment;
        this.prefs = preference;
        this.settingsProvider = settingsProvider;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row itself.
        RowPlayerLiveTvBinding binding = RowPlayerLiveTvBinding.inflate(layoutInflater, parent, false);
        return new LiveTvViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder is where this adapter makes its holders.
        LiveTvViewHolder holder = (LiveTvViewHolder) viewHolder;
        MediaItem2 item = getItem(position);
        holder.bind(item);
    }

    public final class LiveTvViewHolder extends RecyclerView.ViewHolder {

        public static final int DEFAULT_FLAG = 0;
        public final LiveTvAdapter adapter = LiveTvAdapter.this;
        public final LiveTvAdapter outer = LiveTvAdapter.this;
        public final RowPlayerLiveTvBinding binding;

        public LiveTvViewHolder(RowPlayerLiveTvBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Fills one row. On the first bind after adsLoaded was cleared, it also prepares an
         * interstitial for the network named by getDefaultNetworkAds.
         */
        void bind(MediaItem2 item) {

            // A null poster falls back to the backdrop image.
            if ((item.getPoster() != null)) {
                ViewUtils.loadImage(getAdapter().context, binding.poster, item.getPoster());

            } else {
                ViewUtils.loadImage(getAdapter().context, binding.poster, item.getBackdrop());
            }

            binding.title.setText(item.getTitle());
            binding.description.setText(item.getDescription());

            // The click handler receives this holder and the row's item.
            binding.rootLayout.setOnClickListener(new ItemClickListener(11, this, item));

            if (!getAdapter().adsLoaded) {

                // The setting is matched against string resources, one network per branch. When
                // none matches, no ad is prepared, yet adsLoaded is still set below.
                if (getAdapter().context.getString(R.string.vungle).equals(getAdapter().settingsProvider.getSettings().getDefaultNetworkAds())) {

                    Vungle.loadAd(getAdapter().settingsProvider.getSettings().getVungleInterstitialId(), new VungleEmptyLoadCallback());

                } else if (getAdapter().context.getString(R.string.applovin).equals(getAdapter().settingsProvider.getSettings().getDefaultNetworkAds())) {

                    // The MaxInterstitialAd is built with the activity, so the context must be an
                    // EasyPlexMainPlayer here.
                    getAdapter().maxInterstitialAd = new MaxInterstitialAd(getAdapter().settingsProvider.getSettings().getApplovinInterstitialUnitId(), ((EasyPlexMainPlayer) getAdapter().context));
                    getAdapter().maxInterstitialAd.loadAd();

                } else if (getAdapter().context.getString(R.string.appnext).equals(getAdapter().settingsProvider.getSettings().getDefaultNetworkAds())) {

                    // Appnext is initialised before its Interstitial is created and loaded.
                    Appnext.init(getAdapter().context);
                    getAdapter().interstitialAd = new Interstitial(getAdapter().context, getAdapter().settingsProvider.getSettings().getAppnextPlacementId());
                    getAdapter().interstitialAd.loadAd();

                } else if (getAdapter().context.getString(R.string.ironsource).equals(getAdapter().settingsProvider.getSettings().getDefaultNetworkAds())) {
                    // A null IronSource key skips both init and load. The flag is still set, so
                    // nothing retries until the flag is cleared.
                    if (getAdapter().settingsProvider.getSettings().getIronsourceAppKey() != null) {
                        IronSource.init(((EasyPlexMainPlayer) getAdapter().context), getAdapter().settingsProvider.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
                        IronSource.loadInterstitial();
                    }
                } else if (getAdapter().context.getString(R.string.appodeal).equals(getAdapter().settingsProvider.getSettings().getDefaultNetworkAds())) {
                    // Appodeal is only initialised here, for interstitials; no separate load call
                    // follows.
                    if (getAdapter().settingsProvider.getSettings().getAppodealAppKey() != null) {
                        Appodeal.initialize(((EasyPlexMainPlayer) getAdapter().context), getAdapter().settingsProvider.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL);
                    }
                }
                // Set whichever branch ran, so later binds skip ad setup.
                getAdapter().adsLoaded = true;
            }

        }


        final LiveTvAdapter getAdapter() {
            return LiveTvAdapter.this;
        }

        /**
         * Builds a watch-to-unlock dialog for the item with three actions. The watch-ads action
         * receives this holder, the item and the dialog; the go-pro action receives this holder
         * and the dialog; the close action receives the dialog.
         */
        public final void showWatchToUnlockDialog(MediaItem2 item) {
            Dialog dialog = new Dialog(context);
            WindowManager.LayoutParams layoutParams = com.amazon.device.ads.s_2.e(0,
                    helpers.CastHelper.dialogWindow(dialog, 1, R.layout.watch_to_unlock, false));
            androidx.fragment.app.a_2.i(dialog, layoutParams);
            // The size is set to wrap content, and it is handed to the window only after show.
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

            dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new ListenerHelper(this, item, dialog,2));
            dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher2(11, this, dialog));
            dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog,10));

            dialog.show();
            dialog.getWindow().setAttributes(layoutParams);
        }


    }


    /**
     * Starts a live channel. Clearing adsLoaded first makes the next row bind prepare a fresh
     * interstitial. The next button and error view are hidden before any branch runs.
     */
    public static void startPlayback(LiveTvAdapter adapter, MediaItem2 item) {
        adapter.adsLoaded = false;
        ((EasyPlexMainPlayer) adapter.dataSource).hideNextButton();
        ((EasyPlexMainPlayer) adapter.dataSource).binding.errorView.setVisibility(View.GONE);
        // With multiple servers on (value 1), the item's stream list is used. Any other value
        // plays item.getLink(), with DRM fields null and 0.
        if (adapter.settingsProvider.getSettings().getLivetvMultiServers() == 1) {
            if (item.getStreams() != null && !item.getStreams().isEmpty()) {
                // With the server dialog on (value 1), a pick list is shown. Otherwise the first
                // stream plays with its DRM uuid, license uri and flag.
                if (adapter.settingsProvider.getSettings().getServerDialogSelection() == 1) {
                    // Row i shows stream i's server name. For two streams with servers A and B,
                    // the list reads A then B.
                    String[] qualityOptions = new String[item.getStreams().size()];
                    for (int i = 0; i < item.getStreams().size(); i++)
                        qualityOptions[i] = item.getStreams().get(i).getServer();

                    Dialog dialog = new Dialog(adapter.context);
                    dialog.setContentView(R.layout.custom_dialog_quality);
                    dialog.setCancelable(true);
                    RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0, dialog.getWindow(), dialog,
                            R.id.recyclerView);
                    recyclerView.setLayoutManager(new LinearLayoutManager(adapter.context));
                    SourceAdapter v2Adapter = new SourceAdapter(List.of(qualityOptions));
                    recyclerView.setAdapter(v2Adapter);
                    View btnClose = dialog.findViewById(R.id.bt_close);
                    btnClose.setOnClickListener(new DismissDialogListener(dialog,13));
                    // The click listener receives the adapter, the dialog and the item to act on
                    // the chosen row.
                    v2Adapter.clickListener = new QualityClickListener(2, adapter, dialog, item);
                    dialog.show();
                } else {
                    // Without the dialog, only stream 0 is used and any others are ignored.
                    String link = item.getStreams().get(0).getLink();
                    String poster = item.getPoster();
                    String channelName = item.getTitle();
                    StreamItem streamItem = StreamItem.create(item.getId(), null, null, "streaming", channelName, link, poster, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0, item.getStreams().get(0).getDrmUuid(), item.getStreams().get(0).getDrmLicenseUri(), item.getStreams().get(0).getDrm());
                    ((EasyPlexMainPlayer) adapter.context).startPlayback(streamItem);
                }
            } else {
                // A null or empty stream list ends here with the no-stream dialog, and nothing
                // plays.
                DialogHelper.showNoStreamDialog(adapter.context);
            }

        } else {

            String link = item.getLink();
            String poster = item.getPoster();
            String channelName = item.getTitle();
            StreamItem streamItem = StreamItem.create(item.getId(), null, null, "streaming", channelName, link, poster, null, null, null, null, null, null, null, null, null, null, 0, null, null, 0, 0, null, null, 0, null, null, 0);
            ((EasyPlexMainPlayer) adapter.context).startPlayback(streamItem);
        }
    }

    /**
     * Two rows are the same item when their ids are equal. Their contents are unchanged when
     * equals holds for the two items.
     */
    public static final DiffUtil.ItemCallback<MediaItem2> DIFF_CALLBACK = new DiffUtil.ItemCallback<MediaItem2>() {
        @SuppressLint("DiffUtilEquals")
        @Override
        public boolean areContentsTheSame(MediaItem2 oldItem, @NotNull MediaItem2 newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areItemsTheSame(MediaItem2 oldItem, MediaItem2 newItem) {
            return oldItem.getId().equals(newItem.getId());
        }
    };

    /**
     * Leaving the RecyclerView clears the flag and destroys Appodeal banner, interstitial and
     * rewarded ads, whichever network was chosen.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        adsLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }

    /**
     * Runs each time a row leaves the window, so scrolling alone clears the flag and makes the
     * next bind set ads up again. Appodeal ads are destroyed here as well.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsLoaded = false;
        Appodeal.destroy(Appodeal.BANNER);
        Appodeal.destroy(Appodeal.INTERSTITIAL);
        Appodeal.destroy(Appodeal.REWARDED_VIDEO);
    }
}
