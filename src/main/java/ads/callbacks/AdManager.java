/*
 * Binds a season's episodes, held as StreamGroup items in seasonItems, into download-episode rows
 * and runs the actions a row can start: rewarded-ad setup, link resolution, playback, casting and
 * queuing downloads. On the first bind, and again after a view or the adapter detaches, it sets up
 * one ad network; every bind fills the row, re-attaches progress observation and wires click
 * listeners. A tap on a row goes through EpisodeViewHolder.onEpisodeClick, which opens an embed,
 * resolves the link through LoadingDialog, casts, shows a player chooser or calls launchPlayer,
 * depending on the first source's fields and the settings. The loadingDialog, streamPlayer,
 * currentItem and lastDownloadItem fields are shared with the inner handlers and with the listener
 * classes beside this one. The disposables container holds background database writes until the
 * adapter leaves its RecyclerView.
 */
package ads.callbacks;

import app.time.TimeFormatter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.PopupMenu;

import app.callbacks.AdPlaybackClickListener;
import app.callbacks.DialogClickDispatcher;
import app.callbacks.DialogDismissHandler;
import app.callbacks.ProgressObserver;
import app.ads2.SourceClickListener;
import app.handlers.AddDownloadDialog;
import app.handlers.CallbackHandler;
import app.handlers.InitParams;
import app.listeners.CastQueueHandler;
import app.listeners.EasyPlexClickListener;
import app.player.listeners.DialogActionListener;
import app.ui.binding.AbstractDownloadEpisodeBinding;
import app.ui.dialogs.AnimeClickListener;
import app.ui.dialogs.ClickDispatcher2;
import app.ui.dialogs.DialogCloseListener;
import app.ui.dialogs.DismissClickListener;
import app.ui.dialogs.DismissDialogListener;
import app.ui.dialogs.DownloadClickListener;
import app.ui.dialogs.DownloadInsertAction;
import app.ui.dialogs.ExternalPlayerClickListener;
import app.ui.dialogs.MxPlayerClickListener;
import app.ui.dialogs.PlayerOptionClickListener;
import app.ui.dialogs.StreamDialogClickListener;
import app.ui.list.SourceAdapter;
import app.ui.list.StringListAdapter;
import app.util2.AppConstants;
import app.util2.DialogHelper;
import app.util2.ViewAnimations;
import app.util2.ViewUtils;

import com.weltefen.am.R;
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer;
import com.weltefen.am.ui.player.activities.EmbedActivity;
import com.weltefen.am.ui.seriedetails.SerieDetailsActivity;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaTrack;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.unity3d.ads.UnityAds;
import com.vungle.warren.Vungle;

import settings.AdSettings;
import app.ads.AdsManager;
import config.ItemActionCallback;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Completable;
import downloads.StorageSettings;
import storage.StoragePaths;
import repository.MovieRepository;
import cast.CastPrefs;
import media.AnimeDetails;
import models.DownloadInfo;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.dialog.LoadingDialog;
import links.LinkItem;
import streams.StreamGroup;
import streams.StreamSource;
import prefs.PrefConstants;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import app.media.StreamItem;
import helpers.CastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import timber.log.Timber;
import media.MediaItem2;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Raw RecyclerView.Adapter, so onBindViewHolder casts each holder to EpisodeViewHolder;
 * onCreateViewHolder creates no other holder type.
 */
public final class AdManager extends RecyclerView.Adapter {
    /**
     * Always the SerieDetailsActivity passed to a constructor; the casts to activity types further
     * down rely on it being that activity.
     */
    public final Context context;
    public final AdSettings adSettings;
    public final AdsManager apiSettings;
    /**
     * Google rewarded ad kept between loadRewardedAd and its use; null while none is loaded or
     * after a failed load.
     */
    public RewardedAd rewardedAd;
    public CountDownTimer adTimer;
    public final String serieName;
    /**
     * Created only when the ad network setting equals the applovin string resource, otherwise left
     * null.
     */
    public MaxRewardedAd maxRewardedAd;
    /**
     * Created and loaded only when the ad network setting equals the appnext string resource,
     * otherwise left null.
     */
    public RewardedVideo rewardedVideo;
    public final String serieId;
    public final String seasonNumber;
    public final String serieTitle;
    public final String serieImage1;
    /**
     * Season key written as the key of every download and history record this adapter builds.
     */
    public final String seasonKey;
    public final int serieYear1;
    public final String language;
    /**
     * Fixed at 2 by the constructor and handed to ViewAnimations.animateView for each newly
     * reached row.
     */
    public final int animationDuration;
    public final String referer;
    /**
     * Preferences given by the caller and read by the bind-time check; addDownload reads the app's
     * default SharedPreferences instead.
     */
    public final SharedPreferences preferences;
    /**
     * Episodes to show; null until assigned, which getItemCount treats as zero rows.
     * onBindViewHolder may write a fallback poster into an item in place.
     */
    public List<StreamGroup> seasonItems;
    public final MovieRepository episodesViewModel;
    /**
     * Parent serie record: sent to the player as the movie extra, and the source of the
     * description and final overview of download records.
     */
    public final MediaItem2 movieFlag;
    public final ItemActionCallback settings;
    /**
     * Resolver for the most recent tap on a resolvable source; replaced on each such tap, with
     * that tap's ServerListHandler as its listener.
     */
    public LoadingDialog streamPlayer;
    /**
     * Progress dialog shown while a link resolves. ServerListHandler, QualityLoadListener,
     * StreamLoadListener and the cancel listeners all dismiss this one shared field, so a newer
     * tap replaces the dialog they will close.
     */
    public ProgressDialog loadingDialog;
    /**
     * History record built by launchPlayer and saved through CallbackHandler on an io thread.
     */
    public AnimeDetails lastDownloadItem;

    /**
     * Stores each argument as given; seasonItems starts null and adsInitialized false, so the
     * first bind runs the ad setup.
     */
    public AdManager(String serieId, String seasonNumber, String serieTitle, String serieImage1, SharedPreferences preferences, ItemActionCallback settings, AdSettings adSettings, MovieRepository episodesViewModel, String serieName, int serieYear1, AdsManager apiSettings, SerieDetailsActivity context, String seasonKey, MediaItem2 movieFlag, String language, String referer) {
        this.serieId = serieId;
        this.seasonNumber = seasonNumber;
        this.serieTitle = serieTitle;
        this.preferences = preferences;
        this.settings = settings;
        this.adSettings = adSettings;
        this.serieImage1 = serieImage1;
        this.serieName = serieName;
        this.apiSettings = apiSettings;
        this.serieYear1 = serieYear1;
        this.episodesViewModel = episodesViewModel;
        this.context = context;
        this.seasonKey = seasonKey;
        this.movieFlag = movieFlag;
        this.animationDuration = 2;
        this.language = language;
        this.referer = referer;
    }

    /**
     * A season of the serie screen: the serie's id, title and poster, the season's number and id
     * (its key). The season name and the premium flag (read from movieFlag) are not kept.
     */
    public AdManager(String serieId, String seasonNumber, String seasonId, String seasonName, SharedPreferences preferences, ItemActionCallback settings, AdSettings adSettings, MovieRepository episodesViewModel, String serieTitle, String posterPath, AdsManager apiSettings, SerieDetailsActivity context, Integer premium, MediaItem2 movieFlag, String language, String referer) {
        // Passes serieTitle into both the serieTitle and serieName slots, so labels built from
        // serieName show the title, and fixes the year at 0.
        this(serieId, seasonNumber, serieTitle, posterPath, preferences, settings, adSettings, episodesViewModel, serieTitle, 0, apiSettings, context, seasonId, movieFlag, language, referer);
    }

    /**
     * Every row uses the same AbstractDownloadEpisodeBinding layout, inflated without attaching so
     * RecyclerView can add the view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        AbstractDownloadEpisodeBinding binding = AbstractDownloadEpisodeBinding.inflate(inflater, parent, false);
        return new EpisodeViewHolder(binding);
    }


    /**
     * Besides filling the row, a bind may set up ads, finish the activity, swap the progress
     * observer, rebuild currentItem and start the entry animation, so this work repeats on every
     * scroll-driven rebind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        EpisodeViewHolder holder = (EpisodeViewHolder) viewHolder;
        StreamGroup group = seasonItems.get(position);
        // A missing poster is filled from settings on the StreamGroup itself, so later taps, cast
        // metadata and download records see the fallback too.
        if (group.getPoster() == null) {
            group.setPoster(adSettings.getSettings().getPosterUrl());
        }
        // adsInitialized is reset by onViewDetachedFromWindow and onDetachedFromRecyclerView, so
        // any row detaching makes the next bind run this block again.
        if (!adsInitialized) {
            // Only the first matching branch runs: the first three compare getAdNetwork() with a
            // string resource, the later ones ask TimeFormatter.isProvider.
            String mode = adSettings.getSettings().getAdNetwork();
            if (context.getString(R.string.appnext).equals(mode)) {
                rewardedVideo = new RewardedVideo(context, adSettings.getSettings().getAppnextPlacement());
                rewardedVideo.loadAd();
            } else if (context.getString(R.string.vungle).equals(mode)) {
                Vungle.loadAd(adSettings.getSettings().getVunglePlacement(), new VungleLoadCallbackStub());
            } else if (context.getString(R.string.applovin).equals(mode)) {
                maxRewardedAd = MaxRewardedAd.getInstance(adSettings.getSettings().getApplovinUnitId(), (SerieDetailsActivity) context);
                maxRewardedAd.loadAd();
            } else if (TimeFormatter.isProvider(adSettings, context.getString(R.string.appnext))) {
                Appnext.init(context);
            } else if (TimeFormatter.isProvider(adSettings, context.getString(R.string.appodeal))) {
                // Appodeal is initialised only when a key is configured; without one, this bind
                // sets up no network.
                if (adSettings.getSettings().getAppodealKey() != null) {
                    Appodeal.initialize((SerieDetailsActivity) context, adSettings.getSettings().getAppodealKey(), Appodeal.REWARDED_VIDEO, new AppodealInitCallback());
                }
            } else if (TimeFormatter.isProvider(adSettings, context.getString(R.string.unityads))) {
                UnityAds.load(adSettings.getSettings().getUnityPlacement(), new UnityLoadListenerStub());
            }

            // Set even when no branch matched, so the chain is not checked again until the next
            // detach.
            adsInitialized = true;
            String preference = PrefConstants.key();
            String defaultValue = PrefConstants.defaultValue();
            // getString returns the default when the key is absent, so a missing value and one
            // equal to the default both finish the hosting activity; the rest of the bind still
            // runs.
            if (preferences.getString(preference, defaultValue).equals(PrefConstants.defaultValue()))
                ((SerieDetailsActivity) context).finish();
            // Loads the Google rewarded ad alongside whichever network was chosen above; the call
            // does nothing while one is already held.
            this.loadRewardedAd();
        }

        // Rebuilt on every bind, so until addDownload replaces it, currentItem describes the last
        // bound row rather than the tapped one. Label example: serieName "Show", seasonNumber "2",
        // episode "5", title "Pilot" gives "Show : S02E5 : Pilot"; the S0 prefix is fixed, so
        // season "12" gives "S012".
        currentItem = new DownloadInfo(String.valueOf(group.getId()), String.valueOf(group.getId()), group.getPoster(), serieName + " : S0" + seasonNumber + "E" + group.getEpisode() + " : " + group.getTitle(), group.getOverview());
        AbstractDownloadEpisodeBinding holderBinding = holder.binding;
        ViewUtils.loadImage(context, holderBinding.episodeCover, group.getPoster());
        holderBinding.subtitle.setText(group.getEpisode());
        holderBinding.title.setText(group.getName());


        // Holders are recycled, so the observer attached for the row's previous episode is removed
        // first; otherwise that episode's progress would keep writing into this row.
        if (holder.progressLiveData != null) {
            holder.progressLiveData.removeObserver(holder.progressObserver);
            holder.progressLiveData = null;
        }
        // Playback mode 1 follows progress live through LiveData tied to the activity's lifecycle;
        // any other mode fetches it once on an io thread and delivers it on the main thread.
        if (adSettings.getSettings().getPlaybackMode() == 1) {
            holder.progressObserver = new ProgressObserver(2, holder, group);
            holder.progressLiveData = episodesViewModel.observeById(group.getId());
            holder.progressLiveData.observe((SerieDetailsActivity) context, holder.progressObserver);
        } else {
            episodesViewModel.fetchStatus(String.valueOf(group.getId()), adSettings.getSettings().providerName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CastProgressObserver(holder, group));
        }

        // Cover mode 0 swaps in the not-available image; the cover keeps its click listener either
        // way.
        if (adSettings.getSettings().getCoverMode() == 0) {
            holderBinding.cover.setImageResource(R.drawable.ic_notavailable);
        }


        // Both listeners capture this bind's holder, group and position, so each rebind replaces
        // them with the new episode's values.
        holderBinding.cover.setOnClickListener(new DownloadClickListener(holder, group, position, 1));
        holderBinding.cardView.setOnClickListener(new CardClickListener(holder, group, position));

        View itemView = holder.itemView;

        // Only rows past the furthest position animated so far play the entry animation: binding
        // 0, 1 and 2 animates each and moves lastAnimatedPosition to 2, while rebinding 1 after
        // scrolling back does not.
        if (position > lastAnimatedPosition) {
            ViewAnimations.animateView(itemView, -1, animationDuration);
            lastAnimatedPosition = position;
        }
    }

    /**
     * Highest position animated so far; starting at -1 lets row 0 animate on its first bind.
     */
    public int lastAnimatedPosition = -1;


    /**
     * Lists the sources' labels in a new dialog built on every call; a pick is handled by
     * SourceClickListener, which is given the full sources list, the group and this adapter.
     */
    @SuppressLint("StaticFieldLeak")
    public final void showQualityPicker(StreamGroup group, List<StreamSource> sources) {
        int size = sources.size();
        String[] labels = new String[size];
        for (int index = 0; index < sources.size(); index++) {
            labels[index] = sources.get(index).getLabel();
        }

        Context x = context;
        final Dialog dialog2 = new Dialog(x);
        RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0,
                android.support.v4.media.session.e_2.f(dialog2, com.appnext.R.layout.custom_dialog, false), dialog2,
                R.id.recyclerView);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(linearLayoutManager);

        ArrayList labelList = new ArrayList<>(size);
        String label;
        for (int i = 0; i < size; i = androidx.appcompat.widget.v0_2.b(label, labelList, label, i, 1)) {
            label = labels[i];
        }
        final List items = Collections.unmodifiableList(labelList);

        SourceAdapter adapter = new SourceAdapter(items);
        recyclerView.setAdapter(adapter);
        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog2, 14));

        adapter.clickListener = new SourceClickListener(1, this, sources, group);
        dialog2.show();
    }

    /**
     * Download entry point for one episode: download mode 1 offers the group's download sources,
     * any other mode its streaming sources. A null or empty list shows a no-download notice
     * instead of the picker, through DialogHelper in mode 1 and through a dialog built here
     * otherwise.
     */
    public static void handleDownload(AdManager adapter, StreamGroup group) {
        Context context = adapter.context;

        if (adapter.adSettings.getSettings().getDownloadMode() == 1) {
            if (group.getDownloadSources() != null && !group.getDownloadSources().isEmpty()) {
                List<StreamSource> sources = group.getDownloadSources();
                adapter.showQualityPicker(group, sources);
            } else {
                DialogHelper.showNoDownloadDialog(context, context.getString(R.string.about_no_stream_download));
            }
        } else {
            if (group.getSources() != null && !group.getSources().isEmpty()) {
                List<StreamSource> sources = group.getSources();
                adapter.showQualityPicker(group, sources);
            } else {
                String message = context.getString(R.string.about_no_stream_download);
                // The notice dialog is sized to its content: -2 is
                // WindowManager.LayoutParams.WRAP_CONTENT for both width and height.
                Dialog dialog = com.google.android.gms.internal.ads.a_2.c(context, 1, R.layout.dialog_about_no_download_episode, true);
                WindowManager.LayoutParams params;
                params = com.amazon.device.ads.s_2.e(0, dialog.getWindow());
                androidx.fragment.app.a_2.i(dialog, params);
                params.width = -2;
                params.height = -2;
                ((TextView) dialog.findViewById(R.id.download_message)).setText(message);
                dialog.findViewById(R.id.bt_getcode).setOnClickListener(new DismissDialogListener(dialog, 20));
                dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog, 20));
                dialog.show();
                dialog.getWindow().setAttributes(params);
            }
        }
    }

    /**
     * Rewrites parts of a resolved link using twelve from/to pairs held as LoadingDialog statics.
     * Each replace works on the previous result, in the order two to seven, one, ten, nine, eight,
     * eleven, twelve, so one pair's output can be matched by a later pair, and reordering the
     * calls can change the result.
     */
    public static String normalizeLinks(String url) {
        String toOne = LoadingDialog.toOne;
        String fromOne = LoadingDialog.fromOne;
        String fromTwo = LoadingDialog.fromTwo;
        String toTwo = LoadingDialog.toTwo;
        String fromThree = LoadingDialog.fromThree;
        String toThree = LoadingDialog.toThree;
        String fromFour = LoadingDialog.fromFour;
        String toFour = LoadingDialog.toFour;
        String fromFive = LoadingDialog.fromFive;
        String toFive = LoadingDialog.toFive;
        String fromSix = LoadingDialog.fromSix;
        String toSix = LoadingDialog.toSix;
        String fromSeven = LoadingDialog.fromSeven;
        String toSeven = LoadingDialog.toSeven;
        String fromEight = LoadingDialog.fromEight;
        String toEight = LoadingDialog.toEight;
        String fromNine = LoadingDialog.fromNine;
        String toNine = LoadingDialog.toNine;
        String fromTen = LoadingDialog.fromTen;
        String toTen = LoadingDialog.toTen;
        String fromEleven = LoadingDialog.fromEleven;
        String toEleven = LoadingDialog.toEleven;
        String fromTwelve = LoadingDialog.fromTwelve;
        String toTwelve = LoadingDialog.toTwelve;
        url = url.replace(fromTwo, toTwo);
        url = url.replace(fromThree, toThree);
        url = url.replace(fromFour, toFour);
        url = url.replace(fromFive, toFive);
        url = url.replace(fromSix, toSix);
        url = url.replace(fromSeven, toSeven);
        url = url.replace(fromOne, toOne);
        url = url.replace(fromTen, toTen);
        url = url.replace(fromNine, toNine);
        url = url.replace(fromEight, toEight);
        url = url.replace(fromEleven, toEleven);
        url = url.replace(fromTwelve, toTwelve);
        // Removes only a space directly before the extension, e.g. "ep 1 .html" becomes "ep
        // 1.html"; other spaces stay.
        url = url.replace(" .html", ".html");

        return url;
    }

    /**
     * Download record read through this adapter: set on each bind, then rebuilt in full by
     * addDownload just before DownloadInsertAction is given the adapter.
     */
    public DownloadInfo currentItem;

    /**
     * Bottom sheet offering three download paths for the resolved link dn; gravity 80 is
     * Gravity.BOTTOM and -1 is MATCH_PARENT. withAdm and with1DM receive the link and group, and
     * withApp also receives the source s.
     */
    public final void showDownloadOptions(StreamGroup group, String dn, StreamSource s) {
        Dialog view;
        Dialog dialog = new Dialog(this.context);
        WindowManager.LayoutParams params = com.amazon.device.ads.s_2.e(0, CastHelper.dialogWindow(dialog, 1, R.layout.dialog_download_options, false));
        androidx.fragment.app.a_2.i(dialog, params);
        params.gravity = 80;
        params.width = -1;
        params.height = -1;
        LinearLayout caf;
        LinearLayout caf2;
        LinearLayout caf3;
        caf2 = dialog.findViewById(R.id.withAdm);
        caf = dialog.findViewById(R.id.withApp);
        caf3 = dialog.findViewById(R.id.with1DM);
        // view is assigned the dialog inside this argument list, so the next listener receives the
        // same dialog.
        caf2.setOnClickListener(new StreamDialogClickListener(this, dn, group, view = dialog, 5));
        caf3.setOnClickListener(new ExternalPlayerClickListener(this, dn, group, view, 6));
        caf.setOnClickListener(new DialogActionListener(this, group, dn, s, dialog));
        dialog.show();
        dialog.getWindow().setAttributes(params);
        com.applovin.exoplayer2.h.b0_2.h(dialog, 22, dialog.findViewById(R.id.bt_close), params);
    }

    /**
     * Opens the add-download dialog for url unless one is already shown, then rebuilds currentItem
     * for this episode and writes it in the background in every case.
     */
    public final void addDownload(StreamGroup group, String url, StreamSource source) {
        String title = "S0" + seasonNumber + "E" + group.getEpisode() + " : " + group.getTitle();
        FragmentActivity activity = (FragmentActivity) context;
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // The lookup by tag keeps a second tap from stacking another dialog while one is open; the
        // record below is still rebuilt and inserted.
        AddDownloadDialog addDownloadDialog = (AddDownloadDialog) supportFragmentManager.findFragmentByTag("add_download_dialog");
        if (addDownloadDialog == null) {
            Intent intent = activity.getIntent();
            InitParams initParams;
            // Values from the activity's init_params extra take priority, because every field
            // below is filled only while it is still null.
            if (intent != null) {
                initParams = intent.getParcelableExtra("init_params");
            } else {
                initParams = null;
            }
            if (initParams == null) {
                initParams = new InitParams();
            }
            String displayName = TimeFormatter.startBuilder("S0", seasonNumber, "E").append(group.getEpisode()).append(" : ").append(group.getTitle()).toString();
            String fileName = TimeFormatter.startBuilder("S0", seasonNumber, "E").append(group.getEpisode()).append("_").append(group.getTitle()).toString();
            StoragePaths storagePaths = StorageSettings.get(context);
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            if (initParams.url == null) {
                initParams.url = url;
            }
            // Drops every character that is not a letter, digit, '_' or '-', so "S01E3_The End!"
            // becomes "S01E3_TheEnd".
            if (initParams.fileName == null) {
                initParams.fileName = fileName.replaceAll("[^a-zA-Z0-9_-]", "");
            }
            if (initParams.type == null) {
                initParams.type = "1";
            }
            // Host and referer are taken from the source only when non-empty; an empty string
            // leaves the field null.
            if (source.getHost() != null && !source.getHost().isEmpty() && initParams.host == null) {
                initParams.host = source.getHost();
            }
            if (source.getReferer() != null && !source.getReferer().isEmpty() && initParams.referer == null) {
                initParams.referer = source.getReferer();
            }
            if (initParams.mediaId == null) {
                initParams.mediaId = String.valueOf(group.getId());
            }
            if (initParams.description == null) {
                // The description joins the serie record's title to the S0..E.. display name.
                initParams.description = movieFlag.getTitle() + " : " + displayName;
            }
            if (initParams.poster == null) {
                initParams.poster = group.getPoster();
            }
            if (initParams.dirPath == null) {
                // Falls back to the download directory from the app's storage settings when no
                // dirPath was supplied.
                initParams.dirPath = Uri.parse(storagePaths.getDownloadDir());
            }
            // Options that are still missing come from the user's saved download preferences,
            // defaulting to retry on, replace off, unmetered-only off and one piece.
            if (initParams.retry == null) {
                initParams.retry = defaultSharedPreferences.getBoolean(context.getString(R.string.add_download_retry_flag), true);
            }
            if (initParams.replaceFile == null) {
                initParams.replaceFile = defaultSharedPreferences.getBoolean(context.getString(R.string.add_download_replace_file_flag), false);
            }
            if (initParams.unmeteredOnly == null) {
                initParams.unmeteredOnly = defaultSharedPreferences.getBoolean(context.getString(R.string.add_download_unmetered_only_flag), false);
            }
            if (initParams.numPieces == null) {
                initParams.numPieces = defaultSharedPreferences.getInt(context.getString(R.string.add_download_num_pieces), 1);
            }
            AddDownloadDialog.newInstance(initParams).show(supportFragmentManager, "add_download_dialog");
        }
        // Runs whether or not the dialog opened; the url field of this record holds the S0..E..
        // title, not the download link.
        currentItem = new DownloadInfo(String.valueOf(group.getId()), String.valueOf(group.getId()), group.getPoster(), title, "");
        currentItem.setItemId(String.valueOf(group.getId()));
        currentItem.setKey(seasonKey);
        currentItem.setUrl(title);
        currentItem.setTitle(title);
        currentItem.setImage(group.getPoster());
        currentItem.episode = group.getEpisode();
        DownloadInfo item = currentItem;
        // serieTitleValue takes serieTitle here and is written back into the same field further
        // down.
        String serieTitleValue = item.serieTitle = serieTitle;
        item.episodePosition = 0;
        item.type = "1";
        item.setSerieId(serieId);
        currentItem.downloadId = String.valueOf(group.getId());
        currentItem.episodeName = group.getTitle();
        currentItem.parentId = String.valueOf(group.getId());
        currentItem.ownerId = serieId;
        currentItem.serieName = serieName;
        // Overview is set twice, and the later movieFlag overview is the value kept.
        currentItem.setOverview(group.getName());
        currentItem.seasonNumberText = seasonNumber;
        currentItem.serieTitle = serieTitleValue;
        currentItem.serieImage = serieImage1;
        currentItem.setReferer(referer);
        currentItem.setYear(serieYear1);
        currentItem.setEpisodeNumber(group.getEpisodeNumber());
        currentItem.setRuntime(group.getRuntime());
        currentItem.setRating(group.getRating());
        currentItem.language = language;
        currentItem.setOverview(movieFlag.getOverview());
        // The insert runs on an io thread, and its Disposable goes into disposables so detaching
        // the adapter from its RecyclerView disposes of a write that is still pending.
        Disposable subscription = Completable.fromAction(new DownloadInsertAction(this, 9)).subscribeOn(Schedulers.io()).subscribe();
        disposables.add(subscription);
    }

    /**
     * Holds background writes; clear() in onDetachedFromRecyclerView disposes them but leaves the
     * container open for later additions.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Any single row scrolling off resets adsInitialized, so the next bind reruns the ad setup,
     * the preference check and loadRewardedAd.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        adsInitialized = false;
    }

    /**
     * Requests a Google rewarded ad only when none is held, so repeated binds do not replace an ad
     * that is already loaded.
     */
    public final void loadRewardedAd() {
        if (rewardedAd == null) {
            AdRequest adRequest = new AdRequest.Builder().build();
            String rewardedAdUnitId = adSettings.getSettings().getRewardedUnitId();
            RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Clearing the field on failure lets the next call request again.
                    rewardedAd = null;
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    // The parameter shadows the field, so AdManager.this is needed to store it.
                    AdManager.this.rewardedAd = rewardedAd;
                }
            };
            RewardedAd.load(context, rewardedAdUnitId, adRequest, adLoadCallback);
        }
    }

    public boolean adsLoaded = false;
    public int adStatus;

    /** Plays link, picked from source of the episode's sources. */
    public void onSourceSelected(int position, StreamGroup episode, StreamSource source, String link) {
        // Only the link and the episode are passed on; position and source do not affect playback
        // here.
        ViewUtils.startEpisodePlayback(context, link, episode, adSettings);
    }

    /**
     * Row holder that also owns the tap-to-play flow; it keeps the LiveData and observer it is
     * attached to so the next bind can detach them.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public final AbstractDownloadEpisodeBinding binding;
        /**
         * Non-null only while playback mode 1 observes progress for this row; cleared at the start
         * of each rebind.
         */
        LiveData progressLiveData;
        ProgressObserver progressObserver;
        /**
         * These five fields all refer to the same enclosing adapter.
         */
        public final AdManager outer = AdManager.this;
        public final AdManager this$0 = AdManager.this;
        public final AdManager adapter = AdManager.this;
        public final AdManager seasonsAdapter = AdManager.this;
        public final AdManager owner = AdManager.this;

        public EpisodeViewHolder(AbstractDownloadEpisodeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int EPISODE_TYPE = 0;
        public static final int DEFAULT_FLAG = 0;
        public static final int flag = 0;
        public static final int initMarker = 0;


        /**
         * Starts playback for a tapped episode. Display mode 1 lists every source to pick from;
         * otherwise only the first source is used, and its fields decide: embed type 1 opens
         * EmbedActivity, stream type 1 resolves the link first, and anything else casts when a
         * session is connected, shows the player chooser in stream dialog mode 1, or launches the
         * built-in player.
         */
        @SuppressLint("StaticFieldLeak")
        public final void onEpisodeClick(StreamGroup group, final int position) {
            CastContext castContext = CastContext.getSharedInstance();
            // castSession is null when no session exists; only the cast paths use it.
            CastSession castSession = castContext.getSessionManager().getCurrentCastSession();

            if (adSettings.getSettings().getDisplayMode() == 1) {
                int size = group.getSources().size();
                String[] labels = new String[size];
                for (int index = 0; index < group.getSources().size(); index++) {
                    labels[index] = ((StreamSource) group.getSources().get(index)).getLabel();
                }

                Context x = context;
                final Dialog dialog2 = new Dialog(x);
                RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0,
                        android.support.v4.media.session.e_2.f(dialog2, com.appnext.R.layout.custom_dialog, false),
                        dialog2, R.id.recyclerView);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(linearLayoutManager);

                ArrayList labelList = new ArrayList<>(size);
                String label;
                for (int i = 0; i < size; i = androidx.appcompat.widget.v0_2.b(label, labelList, label, i, 1)) {
                    label = labels[i];
                }
                final List items = Collections.unmodifiableList(labelList);

                SourceAdapter adapter = new SourceAdapter(items);
                recyclerView.setAdapter(adapter);
                dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener(dialog2, 23));

                // CastStreamListener receives the session found at tap time, which may be null.
                adapter.clickListener = new CastStreamListener(position, group, this, castSession);
                dialog2.show();
            } else {

                // This branch needs at least one source, since get(0) throws
                // IndexOutOfBoundsException on an empty list. A non-empty referer and host of the
                // first source are copied into AppConstants statics and stay set for later taps.
                if (((StreamSource) group.getSources().get(0)).getReferer() != null && !((StreamSource) group.getSources().get(0)).getReferer().isEmpty()) {
                    AppConstants.userName = ((StreamSource) group.getSources().get(0)).getReferer();
                }
                if (((StreamSource) group.getSources().get(0)).getHost() != null && !((StreamSource) group.getSources().get(0)).getHost().isEmpty()) {
                    AppConstants.appName = ((StreamSource) group.getSources().get(0)).getHost();
                }


                if (((StreamSource) group.getSources().get(0)).getEmbedType() == 1) {
                    Intent gg = new Intent(context, EmbedActivity.class);
                    gg.putExtra("link", ((StreamSource) group.getSources().get(0)).getLink());
                    context.startActivity(gg);
                } else if (((StreamSource) group.getSources().get(0)).getStreamType() == 1) {
                    // A fresh LoadingDialog on every tap; its listener is set before load, so the
                    // result reaches this tap's position and group.
                    streamPlayer = new LoadingDialog(context);
                    if (adSettings.getSettings().getCastConfig() != null)
                        androidx.compose.ui.platform.s_2.j(adSettings);
                    // Not cancelable, so the back key leaves it up; the negative button dismisses
                    // it but does not stop streamPlayer.
                    loadingDialog = new ProgressDialog(context, R.style.AlertDialogStyle2);
                    loadingDialog.setCancelable(false);
                    streamPlayer.listener = new ServerListHandler(position, group);
                    loadingDialog.setMessage("يرجى الإنتظار....");
                    loadingDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                        }
                    });
                    loadingDialog.show();
                    // The link goes through normalizeLinks before resolving, e.g. a space before
                    // .html is removed.
                    String newItem = normalizeLinks(((StreamSource) group.getSources().get(0)).getLink());
                    streamPlayer.load(newItem);
                } else {
                    // Only a connected session sends the raw first link to the cast popup;
                    // otherwise local players are used.
                    if (castSession != null && (castSession.isConnected())) {
                        showCastPopup(group, castSession, ((StreamSource) group.getSources().get(0)).getLink());
                    } else {
                        if (adSettings.getSettings().getStreamDialogMode() == 1) {
                            WindowManager.LayoutParams params;
                            LinearLayout vlc, mxPlayer;
                            Dialog dialog = new Dialog(context);
                            // Full-size bottom sheet of players; each option listener is given
                            // this holder, the group and the dialog, and the built-in player
                            // option also gets the position.
                            params = com.amazon.device.ads.s_2.e(0, CastHelper.dialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                            androidx.fragment.app.a_2.i(dialog, params);
                            params.gravity = Gravity.BOTTOM;
                            params.width = -1;
                            params.height = -1;
                            vlc = dialog.findViewById(R.id.vlc);
                            mxPlayer = dialog.findViewById(R.id.mxPlayer);
                            LinearLayout easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                            LinearLayout webCast = dialog.findViewById(R.id.webCast);
                            vlc.setOnClickListener(new DialogClickDispatcher(3, this, group, dialog));
                            mxPlayer.setOnClickListener(new MxPlayerClickListener(5, this, group, dialog));
                            webCast.setOnClickListener(new AdPlaybackClickListener(4, this, group, dialog));
                            easyplexPlayer.setOnClickListener(new AdOptionClickListener(position, 0, dialog, group, this));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                            dialog.findViewById(R.id.bt_close).setOnClickListener(new DialogDismissHandler(dialog, 14));
                            dialog.show();
                            dialog.getWindow().setAttributes(params);
                        } else {
                            // Without the chooser, the first source's link is played directly.
                            String link = ((StreamSource) group.getSources().get(0)).getLink();
                            launchPlayer(position, group, (StreamSource) group.getSources().get(0), link);
                        }
                    }
                }
            }

        }

        /**
         * Builds buffered movie metadata for the episode, with title "serieName : S0..E.. :
         * episode title", the episode title as subtitle and the poster as image, and offers it in
         * a popup anchored on the row container; CastQueueHandler acts on the chosen menu item
         * with that media and the remote client.
         */
        public final void showCastPopup(StreamGroup group, CastSession session, String url) {
            String str0 = group.getTitle();
            Uri v = Uri.parse(group.getPoster());
            String newItem = serieName + " : S0" + seasonNumber + "E" + group.getEpisode() + " : " + group.getTitle();
            MediaMetadata movieMetadata1 = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);
            movieMetadata1.putString(MediaMetadata.KEY_TITLE, newItem);
            movieMetadata1.putString(MediaMetadata.KEY_SUBTITLE, str0);
            movieMetadata1.addImage(new WebImage(v));
            ArrayList<MediaTrack> tracks = new ArrayList<>();
            MediaInfo movie1 = new MediaInfo.Builder(url).setStreamType(MediaInfo.STREAM_TYPE_BUFFERED).setMetadata(movieMetadata1).setMediaTracks(tracks).build();
            RemoteMediaClient remoteMediaClient = session.getRemoteMediaClient();
            // Without a remote media client, no popup appears and the tap is only logged.
            if (remoteMediaClient == null) {
                Timber.tag("TAG").i("showQueuePopup(): null RemoteMediaClient");
            } else {
                CastPrefs castPrefs = CastPrefs.getInstance(context);
                // popup_add_to_queue is used when the cast prefs are not detached and report a
                // nonzero count; otherwise the detached variant is used.
                boolean enableMinimizedMode = !castPrefs.detached && castPrefs.getCount() != 0;
                PopupMenu popup = new PopupMenu(context, binding.container);
                int popupMenu = enableMinimizedMode ? R.menu.popup_add_to_queue : R.menu.detached_popup_add_to_queue;
                popup.getMenuInflater().inflate(popupMenu, popup.getMenu());
                popup.setOnMenuItemClickListener(new CastQueueHandler(1, this, movie1, remoteMediaClient));
                popup.show();
            }
        }

        /**
         * Opens EasyPlexMainPlayer for one source, with the link arriving in the type parameter,
         * then builds lastDownloadItem and saves it on an io thread. group.getScore() must parse
         * as a float, and getRuntime() and getRating() must be non-null, or building the extra
         * throws before the player starts.
         */
        public final void launchPlayer(int position, StreamGroup group, StreamSource source, String type) {
            Intent intent;
            // A non-empty referer and host are written into the shared settings object and stay
            // there for later playback until overwritten.
            if (source.getReferer() != null && !source.getReferer().isEmpty()) {
                adSettings.getSettings().setReferer(source.getReferer());
            }
            if (source.getHost() != null && !source.getHost().isEmpty()) {
                adSettings.getSettings().setCookie(source.getHost());
            }
            String first = serieTitle;
            Integer second = android.support.v4.media.session.e_2.h(group);
            String third = group.getTmdbId();
            String fourth = group.getTitle();
            String sixth = String.valueOf(group.getId());
            String seventh = group.getPoster();
            // S0..E.. label; e.g. season "2", episode "5", title "Pilot" gives "S02E5 : Pilot".
            String ninth = "S0" + seasonNumber + "E" + group.getEpisode() + " : " + group.getTitle();
            intent = new Intent(context, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", StreamItem.create(serieId, null, null, "1", ninth, type, seventh, null, second, seasonNumber, sixth, first, fourth, serieImage1, position, third, serieYear1, source.getFileName(), referer, seasonKey, group.getRuntime().intValue(), group.getRating().intValue(), language, serieName, Float.parseFloat(group.getScore()), source.getSize(), source.getLanguage(), source.getSource()));
            intent.putExtra("movie", movieFlag);
            context.startActivity(intent);

            // History record keyed like the player extra; its seasonNumber field receives the
            // adapter position, while the season text goes into seasonNumberText.
            lastDownloadItem = new AnimeDetails(serieId, serieId, seasonKey, ninth, "", "");
            // providerId is set only when the settings have one.
            if (adSettings.getSettings().getProviderId() != null) {
                lastDownloadItem.providerId = String.valueOf(adSettings.getSettings().getProviderId());
            }
            lastDownloadItem.setScore(Float.parseFloat(group.getScore()));
            lastDownloadItem.serieName = serieName;
            lastDownloadItem.setKey(seasonKey);
            lastDownloadItem.setUrl(ninth);
            lastDownloadItem.setImage(group.getPoster());
            lastDownloadItem.episode = group.getEpisode();
            lastDownloadItem.episodeTitle = first;
            lastDownloadItem.type = "1";
            lastDownloadItem.setSerieId(serieId);
            lastDownloadItem.seasonNumber = position;
            lastDownloadItem.downloadId = String.valueOf(group.getId());
            lastDownloadItem.episodeName = group.getTitle();
            lastDownloadItem.parentId = String.valueOf(group.getId());
            lastDownloadItem.ownerId = serieId;
            lastDownloadItem.seasonNumberText = seasonNumber;
            lastDownloadItem.serieImage = serieImage1;
            lastDownloadItem.setReferer(referer);
            lastDownloadItem.setYear(serieYear1);
            // Saved off the main thread; the Disposable joins disposables, so detaching the
            // adapter disposes of it.
            Disposable subscribe = Completable.fromAction(new CallbackHandler(this, 6)).subscribeOn(Schedulers.io()).subscribe();
            disposables.add(subscribe);
        }

        /**
         * Bottom sheet offering a rewarded ad or going pro; update is only forwarded to
         * RewardedAdShowListener along with the position and group.
         */
        public final void showSubscribeDialog(final int position, final StreamGroup group, boolean update) {
            WindowManager.LayoutParams params;
            Dialog dialog2 = new Dialog(context);
            params = com.amazon.device.ads.s_2.e(0, CastHelper.dialogWindow(dialog2, 1, R.layout.dialog_subscribe, false));
            androidx.fragment.app.a_2.i(dialog2, params);
            params.gravity = 80;
            params.width = -1;
            params.height = -1;
            dialog2.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(new RewardedAdShowListener(this, group, position, update, dialog2));
            dialog2.findViewById(R.id.text_view_go_pro).setOnClickListener(new ClickDispatcher2(10, context, dialog2));
            dialog2.findViewById(R.id.bt_close).setOnClickListener(new DialogCloseListener(dialog2, 10));
            dialog2.show();
            dialog2.getWindow().setAttributes(params);
        }

        /**
         * Receives the links resolved for one episode: a list to choose from, the player choice
         * sheet, or the player at once with the first link.
         */
        public final class ServerListHandler implements LoadingDialog.OptionHolder {
            public final EpisodeViewHolder this$1 = EpisodeViewHolder.this;
            public final EpisodeViewHolder viewHolder = EpisodeViewHolder.this;
            public final EpisodeViewHolder episodeViewHolder = EpisodeViewHolder.this;
            public final EpisodeViewHolder owner = EpisodeViewHolder.this;
            public final EpisodeViewHolder parent = EpisodeViewHolder.this;
            public final EpisodeViewHolder outer = EpisodeViewHolder.this;
            /**
             * Position and group of the tap that started this resolve, fixed at creation so a
             * later tap cannot change them.
             */
            public final int position;
            public final StreamGroup group;

            public ServerListHandler(int position, StreamGroup group) {
                this.position = position;
                this.group = group;
            }

            @Override
            public void onError() {
                // dismiss throws IllegalArgumentException when the dialog's window is no longer
                // attached; that is ignored so the toast still shows.
                try {
                    loadingDialog.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
                Toast.makeText(context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(ArrayList<LinkItem> links, boolean values) {

                try {
                    Dialog progress = loadingDialog;
                    if (progress != null) {
                        progress.dismiss();
                    }
                } catch (IllegalArgumentException ignored) {
                }


                if (values) {
                    // A null or empty list only shows a toast, and no player opens.
                    if (links == null || links.isEmpty()) {
                        Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                    } else {

                        int size = links.size();
                        String[] labels = new String[size];
                        for (int index = 0; index < links.size(); index++) {
                            labels[index] = links.get(index).url;
                        }

                        Context x = context;
                        final Dialog dialog2 = new Dialog(x);
                        RecyclerView recyclerView = (RecyclerView) com.applovin.exoplayer2.h.b0_2.b(0,
                                android.support.v4.media.session.e_2.f(dialog2,
                                R.layout.custom_dialog_quality, false), dialog2, R.id.recyclerView);
                        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                        recyclerView.setLayoutManager(linearLayoutManager);

                        ArrayList labelList = new ArrayList<>(size);
                        String label;
                        for (int i = 0; i < size; i = androidx.appcompat.widget.v0_2.b(label, labelList, label, i, 1)) {
                            label = labels[i];
                        }
                        final List items = Collections.unmodifiableList(labelList);

                        StringListAdapter adapter = new StringListAdapter(items);
                        recyclerView.setAdapter(adapter);
                        dialog2.findViewById(R.id.bt_close).setOnClickListener(new DismissDialogListener(dialog2, 17));

                        // CastDeviceClickListener receives the position, the dialog, the group,
                        // this handler and the full links list.
                        adapter.listener = new CastDeviceClickListener(position, dialog2, group, this, links);
                        dialog2.show();

                    }
                } else {
                    // Same player chooser as in onEpisodeClick, but each option is given the
                    // resolved links instead of the raw source.
                    if (adSettings.getSettings().getStreamDialogMode() == 1) {
                        WindowManager.LayoutParams params;
                        LinearLayout vlc, mxPlayer, easyplexPlayer;
                        Dialog dialog = new Dialog(context);
                        params = com.amazon.device.ads.s_2.e(0, CastHelper.dialogWindow(dialog, 1, R.layout.dialog_bottom_stream, false));
                        androidx.fragment.app.a_2.i(dialog, params);
                        params.gravity = Gravity.BOTTOM;
                        params.width = -1;
                        params.height = -1;
                        vlc = dialog.findViewById(R.id.vlc);
                        mxPlayer = dialog.findViewById(R.id.mxPlayer);
                        easyplexPlayer = dialog.findViewById(R.id.easyplexPlayer);
                        LinearLayout webCast = dialog.findViewById(R.id.webCast);
                        vlc.setOnClickListener(new PlayerOptionClickListener(this, links, group, dialog, 6));
                        mxPlayer.setOnClickListener(new StreamDialogClickListener(this, links, group, dialog, 6));
                        webCast.setOnClickListener(new ExternalPlayerClickListener(this, links, group, dialog, 7));
                        easyplexPlayer.setOnClickListener(new EasyPlexClickListener(position, dialog, group, this, links));
                        dialog.show();
                        dialog.getWindow().setAttributes(params);
                        com.applovin.exoplayer2.h.b0_2.h(dialog, 24, dialog.findViewById(R.id.bt_close), params);
                    } else {
                        // links must be non-empty here; the first entry's label, not its url, is
                        // passed as the link, together with the group's first source.
                        String type3 = links.get(0).label;
                        launchPlayer(position, group, group.getSources().get(0), type3);
                    }
                }
            }
        }

        final AdManager outer() {
            return AdManager.this;
        }
    }

    /**
     * Disposes pending background writes and resets adsInitialized, so reattaching sets up ads
     * again.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        disposables.clear();
        adsInitialized = false;
    }

    @Override
    public int getItemCount() {
        // A null seasonItems counts as zero rows.
        return this.seasonItems != null ? this.seasonItems.size() : 0;
    }

    /**
     * False until a bind sets up ads; reset by both detach callbacks.
     */
    public boolean adsInitialized = false;
}
