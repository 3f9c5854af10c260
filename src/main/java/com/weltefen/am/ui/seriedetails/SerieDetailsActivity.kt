/*
 * Builds the series details screen: it reads the series from the launch intent or a deep link,
 * asks the view model for details, and sets up the ads, Cast and comments areas. When an episode
 * is chosen, fetchStreamLinks requests its streams, and SerieDetailsCallbackHolder routes the
 * first episode in the reply to one of four places: a server picker, an embed screen, a link
 * resolver, or the player or Cast queue. The activity's nullable fields are shared with the
 * observer classes below. These include binding, castSession, the progress and resolver dialogs,
 * and episodeDisposables. Each observer reaches them through its activity reference. onResume can
 * close the whole task when the VPN, root or sniffer checks trip.
 */
package com.weltefen.am.ui.seriedetails

import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.PopupMenu
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ads.AdsLoader
import ads.callbacks.AppodealInitCallback
import app.equality.QueueMenuItemListener
import cast.CastPrefs
import com.weltefen.am.R
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer
import com.weltefen.am.ui.player.activities.EmbedActivity
import com.weltefen.am.ui.player.cast.queue.ui.QueueListViewActivity
import com.weltefen.am.ui.player.cast.settings.CastPreference
import com.weltefen.am.ui.viewmodels.LoginViewModel
import com.weltefen.am.ui.viewmodels.SerieDetailViewModel
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.appnext.base.Appnext
import com.appodeal.ads.Appodeal
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.images.WebImage
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.ironsource.mediationsdk.IronSource
import com.vungle.warren.Vungle
import app.api.ApiService
import repository.MovieRepository
import app.ui.binding.SerieDetailsBinding
import java.text.ParseException
import java.text.SimpleDateFormat
import listeners.ActionClickListener
import listeners.CastStateHandler
import app.ads.AdsManager
import config.ItemActionCallback
import settings.AdSettings
import app.media.LoginResponse
import app.media.StreamItem
import media.AnimeDetails
import comments.CommentsAdapter
import app.dialog.LoadingDialog
import responses.CommentsResponse
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import ads.callbacks.AdManager
import seriesui.SerieDetailObserver
import ads.callbacks.StreamDialogClickListener
import ads.callbacks.VungleLoadCallback
import settings.SettingsStore
import app.util2.GridSpacingItemDecoration
import app.util2.ViewUtils
import timber.log.Timber
import media.MediaItem2
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 * The lateinit properties below have no initialiser here. preferenceManager, viewModelFactory and
 * networkState are read inside onCreate, so they must be assigned before onCreate reaches them.
 * Reading one too early throws UninitializedPropertyAccessException.
 */
class SerieDetailsActivity : AppCompatActivity() {

    /**
     * Its api issues the episode request in fetchStreamLinks.
     */
    lateinit var repository: MovieRepository

    /**
     * Created and shown by SerieDetailsCallbackHolder while a supported-host link is being
     * resolved. It cannot be cancelled, and only its negative button closes it.
     */
    @JvmField
    var progressDialog: ProgressDialog? = null

    lateinit var loader: SettingsStore

    lateinit var networkState: ItemActionCallback

    /**
     * prefs, prefKey and prefDefault are only read in showYear. If the stored value equals
     * prefDefault, that call finishes the task.
     */
    lateinit var prefs: SharedPreferences

    lateinit var prefKey: String

    lateinit var prefDefault: String

    lateinit var cacheStore: ApiService

    lateinit var viewModel: SerieDetailViewModel

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var sessionStore: AdsManager

    lateinit var preferenceManager: AdSettings

    /**
     * Passed unchanged into every StreamItem built by playEpisode and playEpisodeWithLink.
     */
    @JvmField
    var token: String? = null

    /**
     * Filled from the "movie" intent extra in onCreate. When the launch has no data URI, this
     * extra must be present, because its id is read with !!.
     */
    @JvmField
    var movie: MediaItem2? = null

    @JvmField
    var binding: SerieDetailsBinding? = null
    lateinit var loginViewModel: LoginViewModel

    /**
     * Read in onCreate and twice in onResume. Each read only takes effect when the settings VPN
     * check equals 1.
     */
    @JvmField
    var vpnDetected: Boolean = false
    /**
     * In onResume, a non-null value closes the task, but only while root detection is set to 1.
     */
    @JvmField
    var rootAppInfo: ApplicationInfo? = null
    /**
     * In onResume, any non-null value closes the task, with no setting gating it.
     */
    @JvmField
    var snifferAppInfo: ApplicationInfo? = null
    @JvmField
    var isTv: Boolean = false
    @JvmField
    var maxRewardedAd: MaxRewardedAd? = null
    @JvmField
    var interstitialAd: MaxInterstitialAd? = null
    /**
     * Set and cleared by the callback in loadRewardedAd. Because loadRewardedAd only loads while
     * this is null, there is at most one pending or loaded ad.
     */
    @JvmField
    var rewardedAd: RewardedAd? = null
    var isLaunched = false
    /**
     * A new instance is made for every supported-host link. Its listener must be set before load
     * is called.
     */
    @JvmField
    var snifferHelper: LoadingDialog? = null

    /**
     * Passed to the AdsLoader created in onCreate.
     */
    @JvmField
    var isFromCache: Boolean = false
    @JvmField
    var seriesInfo: MediaItem2? = null
    /**
     * Assigned in onCreate and then dereferenced with !! in dispatchKeyEvent, onPause and
     * onResume, so those all depend on onCreate having run.
     */
    @JvmField
    var castContext: CastContext? = null
    /**
     * Kept current by CastSessionListener and filled in onResume when still null.
     * onPrepareOptionsMenu and the episode callback read it to decide whether casting is
     * available.
     */
    @JvmField
    var castSession: CastSession? = null
    /**
     * Registered in onResume and removed in onPause, so session events only arrive while the
     * screen is in the foreground.
     */
    val castSessionListener = CastSessionListener()

    /**
     * Returned by CastButtonFactory in onCreateOptionsMenu. showCastOverlay anchors the
     * introductory overlay to it.
     */
    @JvmField
    var mediaRouteMenuItem: MenuItem? = null
    @JvmField
    var castOverlay: IntroductoryOverlay? = null

    /**
     * Its visibility follows the connected state of castSession.
     */
    @JvmField
    var queueMenuItem: MenuItem? = null
    @JvmField
    var castStateListener: CastStateHandler? = null

    @JvmField
    var adsLoader: AdsLoader? = null

    /**
     * SerieDetailsCallbackHolder.onSubscribe adds each episode request here. onDestroy clears the
     * set, which disposes the requests so late replies never reach a destroyed activity.
     */
    @JvmField
    val episodeDisposables = CompositeDisposable()


    /**
     * Removes any overlay already shown, then builds a new one after a one-second delay.
     * Visibility is checked when the call is made, not when the delayed task runs. The task reads
     * mediaRouteMenuItem again with !!, so the field must still be set a second later.
     */
    fun showCastOverlay() {
        if (castOverlay != null) castOverlay!!.remove()
        val item = mediaRouteMenuItem
        if (item != null && item.isVisible) {
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable {
                    castOverlay = IntroductoryOverlay.Builder(
                        this, mediaRouteMenuItem!!
                    ).setTitleText("شغل المحتوي علي جهازك التليفزيون")
                        .build()
                    castOverlay!!.show()
                }, 1000
            )
        }
    }


    /**
     * The Cast context gets the key event first. If it consumes the event, such as a volume key
     * during a session, the activity never sees it.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        return castContext!!.onDispatchVolumeKeyEventBeforeJellyBean(event)
                || super.dispatchKeyEvent(event)
    }

    /**
     * The order matters. The binding must exist before any binding!! access, the view models must
     * exist before initViews observes them, and the cast context must exist before onResume
     * registers listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        LoadingDialog.initialize()
        super.onCreate(savedInstanceState)
        val intent = intent
        val data = intent.data
        binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.serie_details) as SerieDetailsBinding
        // The ad SDKs are initialised and the interstitial and rewarded ads preloaded only when
        // this check does not return 1.
        if (androidx.appcompat.widget.d_2.e(this.networkState) != 1) {
            Appnext.init(this)

            val appKey = preferenceManager.getSettings().getAppodealAppKey()

            Appodeal.initialize(
                this, appKey, 135, AppodealInitCallback()
            )

            IronSource.init(
                this, preferenceManager.getSettings().getIronsourceAppKey(),
                IronSource.AD_UNIT.OFFERWALL,
                IronSource.AD_UNIT.REWARDED_VIDEO,
                IronSource.AD_UNIT.INTERSTITIAL,
                IronSource.AD_UNIT.BANNER
            )

            // An AppLovin interstitial is made only for a non-null, non-empty unit id. Otherwise
            // interstitialAd stays null.
            if (preferenceManager.getSettings().getApplovinInterstitialUnitId() != null
                && !preferenceManager.getSettings().getApplovinInterstitialUnitId().isEmpty()
            ) {
                interstitialAd = MaxInterstitialAd(preferenceManager.getSettings().getApplovinInterstitialUnitId(), this)
                interstitialAd!!.loadAd()
            }

            // The MAX rewarded ad is prepared only when the configured rewarded network equals the
            // applovin string resource.
            val mm = preferenceManager.getSettings().getRewardedNetwork()
            if (getString(R.string.applovin) == mm) {
                maxRewardedAd = MaxRewardedAd.getInstance(preferenceManager.getSettings().getApplovinRewardedUnitId(), this)
                maxRewardedAd!!.loadAd()
            }


            // The Vungle load depends only on the app id being non-null. It uses the rewarded
            // placement from the same settings.
            if (preferenceManager.getSettings().getVungleAppId() != null) {
                Vungle.loadAd(
                    preferenceManager.getSettings().getVungleRewardedPlacement(),
                    VungleLoadCallback()
                )
            }
        }
        this.movie = getIntent().getParcelableExtra("movie")
        // With the VPN check on and a VPN detected, the back button is clicked in code and a toast
        // explains why.
        if (preferenceManager.getSettings().getVpnCheck() == 1) {
            if (vpnDetected) {
                binding!!.backButton.performClick()

                ViewUtils.showToast(getApplicationContext(), getString(R.string.vpn_message))
            }
        }


        this.castStateListener = CastStateHandler(this, 10)
        this.castContext = CastContext.getSharedInstance(this)

        // Loading state: the spinner is shown and the details are hidden until the observer fills
        // them. isMovieLoaded is set to true again in initViews.
        this.isMovieLoaded = false
        binding!!.progressBar.visibility = View.VISIBLE
        binding!!.itemDetailContainer.visibility = View.GONE


        this.viewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(SerieDetailViewModel::class.java)

        this.loginViewModel = ViewModelProvider(this, viewModelFactory)
            .get(LoginViewModel::class.java)
        // A deep link takes priority, and its last path segment is used as the series id. For
        // example, a URI ending in /serie/42 requests "42". Without a URI, the id comes from the
        // "movie" extra, and a null id means no request is made.
        if (data != null) {
            viewModel.getSerieDetails(data.lastPathSegment)
        } else if (movie!!.id != null) {
            viewModel.getSerieDetails(movie!!.id)
        }


        // initViews observes viewModel.serieDetailLiveData, so it has to come after the view
        // models are created above.
        initViews()


        // The cast list scrolls sideways inside the details page. Nested scrolling is turned off
        // so the outer page handles vertical scrolls.
        binding!!.castRecyclerView.setHasFixedSize(true)
        binding!!.castRecyclerView.isNestedScrollingEnabled = false
        binding!!.castRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        // The spacing decoration is given one column and a 0 dp gap.
        val largePadding: Int = ViewUtils.dpToPx(this, 0)
        binding!!.castRecyclerView.addItemDecoration(GridSpacingItemDecoration(1, largePadding))


        ViewUtils.hideSystemBars(this)


        AdsLoader(
            this.preferenceManager, this, isFromCache
        )
        // Any value other than 1 hides both the comments section and its counter.
        if (this.preferenceManager.getSettings().getEnableComments() != 1) {
            binding!!.commentsLayout.visibility = View.GONE
            binding!!.commentsSize.visibility = View.GONE
        }
    }


    @JvmField
    var lastUrl: String? = null
    /**
     * Sets up the Cast route button and keeps the queue item so later code can toggle it. It then
     * shows the overlay, which needs mediaRouteMenuItem to have just been set.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu, menu)
        mediaRouteMenuItem =
            CastButtonFactory.setUpMediaRouteButton(this, menu, R.id.media_route_menu_item)
        queueMenuItem = menu.findItem(R.id.action_show_queue)
        showCastOverlay()
        return true
    }

    /**
     * Pending episode requests are disposed before binding is set to null. This keeps
     * SerieDetailsCallbackHolder from dereferencing a null binding afterwards.
     */
    override fun onDestroy() {
        episodeDisposables.clear()
        binding!!.adViewContainer.removeAllViews()
        binding!!.adViewContainer.removeAllViewsInLayout()
        if (rewardedAd != null) {
            rewardedAd = null
        }
        Appodeal.destroy(4)
        Appodeal.destroy(3)
        Appodeal.destroy(128)
        com.bumptech.glide.Glide.get(this).clearMemory()
        binding = null
        super.onDestroy()
    }

    /**
     * Opens the Cast settings or the Cast queue screen. It returns true for every item, including
     * ones it does not handle.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_settings) {
            this.startActivity(
                Intent(this, CastPreference::class.java)
            )
        } else if (item.itemId == R.id.action_show_queue) {
            this.startActivity(
                Intent(this, QueueListViewActivity::class.java)
            )
        }
        return true
    }

    /**
     * Undoes the two registrations made in onResume, using the same listener instances.
     */
    override fun onPause() {
        castContext!!.removeCastStateListener(castStateListener!!)
        castContext!!.sessionManager.removeSessionManagerListener(
            castSessionListener, CastSession::class.java
        )
        super.onPause()
        IronSource.onPause(this)
    }

    /**
     * Queue and Cast settings appear only while a Cast session is connected. CastSessionListener
     * calls invalidateOptionsMenu so this runs again after each session change.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        menu.findItem(R.id.action_show_queue).setVisible(
            castSession != null && castSession!!.isConnected
        )
        menu.findItem(R.id.action_settings).setVisible(
            castSession != null && castSession!!.isConnected
        )
        return super.onPrepareOptionsMenu(menu)
    }


    /**
     * Registers the Cast listeners, then picks up a session that may have started while the screen
     * was paused. It next runs the security checks, any of which can finish the task. Finally it
     * refreshes the adapter if both of its flags are set.
     */
    override fun onResume() {
        ViewUtils.applyScreenFlags(
            preferenceManager.getSettings().getScreenProtection(), this
        )
        castContext!!.addCastStateListener(castStateListener!!)
        castContext!!.sessionManager.addSessionManagerListener(
            castSessionListener, CastSession::class.java
        )
        // A session that started elsewhere is adopted here. An existing non-null session is kept
        // as it is.
        if (castSession == null) {
            castSession = CastContext.getSharedInstance(this).sessionManager.currentCastSession
        }
        if (queueMenuItem != null) {
            queueMenuItem!!.setVisible(castSession != null && castSession!!.isConnected)
        }

        if (preferenceManager.getSettings().getVpnCheck() == 1) {
            if (vpnDetected) {
                binding!!.backButton.performClick()

                ViewUtils.showToast(getApplicationContext(), getString(R.string.vpn_message))
            }
        }
        // Unlike the root check below, this check does not depend on a settings flag.
        if (snifferAppInfo != null) {
            ViewUtils.showToast(getApplicationContext(), getString(R.string.sniffer_message))
            finishAffinity()
        }

        if (preferenceManager.getSettings().getRootDetection() == 1) {
            if (rootAppInfo != null) {
                ViewUtils.showToast(getApplicationContext(), getString(R.string.root_warning))
                finishAffinity()
            }
        }

        // This second VPN check finishes the whole task, while the earlier one only clicks the
        // back button.
        if (preferenceManager.getSettings().getVpnCheck() == 1) {
            if (vpnDetected) {
                finishAffinity()

                ViewUtils.showToast(getApplicationContext(), getString(R.string.vpn_message))
            }
        }
        // The adapter is only notified when the details were requested and the adapter exists,
        // which are the same two flags that refreshAfterLoad checks.
        if (this.isMovieLoaded && this.isAdapterReady) this.adapter!!.notifyDataSetChanged()
        super.onResume()
        IronSource.onResume(this)

    }

    /**
     * The system UI is hidden again each time the window regains focus, for example after a dialog
     * or popup closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            ViewUtils.hideSystemUi(this, true, 0)
        }
    }


    /**
     * Notified by refreshAfterLoad and onResume. Both read it with !!, and only when isMovieLoaded
     * and isAdapterReady are true.
     */
    @JvmField
    var adapter: AdManager? = null

    @JvmField
    var commentsAdapter = CommentsAdapter()


    /**
     * Set to true in initViews as soon as the details are being observed, not when they arrive.
     */
    @JvmField
    var isMovieLoaded: Boolean = false
    @JvmField
    var isAdapterReady: Boolean = false
    /**
     * When both flags are set, refreshes the adapter 300 ms later on the main thread. Otherwise it
     * does nothing.
     */
    fun refreshAfterLoad() {
        if (this.isMovieLoaded && this.isAdapterReady) {
            Handler(Looper.getMainLooper()).postDelayed(
                (Runnable { adapter!!.notifyDataSetChanged() }),
                300
            )
        }
    }

    @JvmField
    var addFab: FloatingActionButton? = null
    @JvmField
    var shareFab: FloatingActionButton? = null
    @JvmField
    var commentFab: FloatingActionButton? = null
    @JvmField
    var trailerFab: FloatingActionButton? = null
    @JvmField
    var reportFab: FloatingActionButton? = null
    @JvmField
    var favoriteFab: FloatingActionButton? = null
    @JvmField
    var isFavorite: kotlin.Boolean? = false

    /**
     * Looks up the six buttons and hides all but the add button, which gets a click listener. It
     * then starts observing the series details and marks them loaded. Because SerieDetailObserver
     * fills the page, the hidden buttons stay hidden until it changes them.
     */
    fun initViews() {
        addFab = this.findViewById<FloatingActionButton>(R.id.add_fab)
        shareFab = this.findViewById<FloatingActionButton>(R.id.share_fab)
        commentFab = this.findViewById<FloatingActionButton>(R.id.floating_comment_icon)
        trailerFab = this.findViewById<FloatingActionButton>(R.id.play_trailer_fab)
        reportFab = this.findViewById<FloatingActionButton>(R.id.report_fab)
        favoriteFab = this.findViewById<FloatingActionButton>(R.id.favorite_fab)
        shareFab!!.visibility = View.GONE
        commentFab!!.visibility = View.GONE
        trailerFab!!.visibility = View.GONE
        reportFab!!.visibility = View.GONE
        favoriteFab!!.visibility = View.GONE
        this.isFavorite = false
        addFab!!.setOnClickListener(ActionClickListener(this, 11))

        viewModel.serieDetailLiveData.observe(this, SerieDetailObserver(this, 0))

        this.isMovieLoaded = true


        this.refreshAfterLoad()
    }


    /**
     * Starts a Google rewarded ad load only when none is held. The callback stores the ad on
     * success and leaves the field null on failure, so a later call retries.
     */
    fun loadRewardedAd() {
        if (this.rewardedAd == null) {
            val adRequest: AdRequest = AdRequest.Builder().build()
            RewardedAd.load(
                this,
                preferenceManager.getSettings().getRewardedUnitId(),
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        rewardedAd = null
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        rewardedAd = ad
                    }
                })
        }
    }

    /**
     * A null, empty or whitespace-only date clears the year text. Otherwise the date is parsed as
     * yyyy-MM-dd and only the year is shown, so "2019-04-12" becomes "2019". A string that does
     * not start in that format throws ParseException to the caller.
     */
    @SuppressLint("SetTextI18n")
    @Throws(ParseException::class)
    fun showYear(dateString: String?) {
        if (dateString == null || dateString.trim { it <= ' ' }.isEmpty()) {
            binding!!.yearText.text = ""
        } else {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val dateFormatter = SimpleDateFormat("yyyy")
            // If the stored preference equals its default value, the task is finished before the
            // date is parsed.
            val fun_status =
                prefs.getString(prefKey, prefDefault)
            if (fun_status == prefDefault) {
                finishAffinity()
            }
            val date = dateFormat.parse(dateString)
            binding!!.yearText.text = dateFormatter.format((date))
        }
    }

    /**
     * Requests the streams for one episode on the IO scheduler and delivers the reply on the main
     * thread. A new SerieDetailsCallbackHolder handles the reply and registers its subscription
     * with episodeDisposables.
     */
    fun fetchStreamLinks(tvStreamLink: AnimeDetails, movieInfo: MediaItem2) {
        this.repository.api.getSeriesEpisode(
                tvStreamLink.episodeId, preferenceManager.getSettings().apiKey
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(SerieDetailsCallbackHolder(tvStreamLink, movieInfo, this))
    }


    /**
     * Keeps castSession in step with the Cast framework and refreshes the menu when a session
     * starts, resumes or ends. The other callbacks are ignored.
     */
    inner class CastSessionListener : SessionManagerListener<CastSession> {
        override fun onSessionEnded(session: CastSession, error: Int) {
            // The field is cleared only if the ended session is the one being tracked, so the end
            // of some other session does not drop the current one.
            if (session === castSession) {
                castSession = null
            }
            invalidateOptionsMenu()
        }

        override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionStarted(session: CastSession, sessionId: String) {
            castSession = session
            invalidateOptionsMenu()
        }

        override fun onSessionEnding(castSession: CastSession) {
        }

        override fun onSessionResumeFailed(session: CastSession, error: Int) {
        }

        override fun onSessionResuming(session: CastSession, sessionId: String) {
        }

        override fun onSessionStartFailed(session: CastSession, error: Int) {
        }

        override fun onSessionStarting(session: CastSession) {
        }

        override fun onSessionSuspended(session: CastSession, reason: Int) {
        }
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
        @JvmField
        val DEFAULT_FLAG = 0
        @JvmField
        val classInit = 0
        @JvmField
        val initMarker = 0
        @JvmField
        val MARKER = 0

        // Opens the player with the first stream of the first episode.
        @JvmStatic
        fun playEpisode(activity: SerieDetailsActivity, item: AnimeDetails, response: CommentsResponse, media: MediaItem2) {
            // Reads everything from the first episode and its first video. An empty episode or
            // video list throws IndexOutOfBoundsException. Both id strings come from getId, and a
            // non-numeric episode number becomes null in the StreamItem.
            val voteAverage = response.getEpisodes()[0].getVoteAverage().toFloat()
            val episodeName = item.episodeName
            val serieName = item.serieName
            val mediaIndex = android.support.v4.media.session.e_2.h(response.getEpisodes()[0])
            val name = response.getEpisodes()[0].getName()
            val idText = "${response.getEpisodes()[0].getId()}"
            val seasonNumber = item.seasonNumberText
            val seasonName = item.currentSeasons
            val idValue = "${response.getEpisodes()[0].getId()}"
            val stillPath = response.getEpisodes()[0].getStillPath()
            val server = response.getEpisodes()[0].getVideos()[0].getServer()
            val link = response.getEpisodes()[0].getVideos()[0].getLink()
            val streamType = response.getEpisodes()[0].getVideos()[0].getStreamType()
            val protection = response.getEpisodes()[0].getVideos()[0].getProtection()
            val protectionScheme = response.getEpisodes()[0].getVideos()[0].getProtectionScheme()
            val protectionUrl = response.getEpisodes()[0].getVideos()[0].getProtectionUrl()
            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key",
                StreamItem.create(
                    item.serieId, null, server, "1", episodeName, link, stillPath, null, mediaIndex,
                    seasonNumber, idValue, serieName, name, seasonName, item.seasonNumber, idText,
                    item.episodeNumber?.toIntOrNull(), streamType, item.type, media.getName(),
                    response.getEpisodes()[0].getStartPosition(), response.getEpisodes()[0].getEndPosition(),
                    activity.token, media.getBackdropPath(), voteAverage, protectionScheme, protectionUrl, protection
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        // Opens the player with the given link instead of the stream's own one.
        @JvmStatic
        fun playEpisodeWithLink(
            activity: SerieDetailsActivity,
            link: String?,
            item: AnimeDetails,
            response: CommentsResponse,
            media: MediaItem2
        ) {
            // Uses the same fields as playEpisode with two differences: the link comes from the
            // caller, and both id strings use the episode's TMDB id instead of getId.
            val episodeName = item.episodeName
            val serieName = item.serieName
            val mediaIndex = android.support.v4.media.session.e_2.h(response.getEpisodes()[0])
            val name = response.getEpisodes()[0].getName()
            val idText = "${response.getEpisodes()[0].getTmdbId()}"
            val seasonNumber = item.seasonNumberText
            val seasonName = item.currentSeasons
            val idValue = "${response.getEpisodes()[0].getTmdbId()}"
            val stillPath = response.getEpisodes()[0].getStillPath()
            val voteAverage = response.getEpisodes()[0].getVoteAverage().toFloat()
            val server = response.getEpisodes()[0].getVideos()[0].getServer()
            val streamType = response.getEpisodes()[0].getVideos()[0].getStreamType()
            val protection = response.getEpisodes()[0].getVideos()[0].getProtection()
            val protectionScheme = response.getEpisodes()[0].getVideos()[0].getProtectionScheme()
            val protectionUrl = response.getEpisodes()[0].getVideos()[0].getProtectionUrl()
            val intent = Intent(activity, EasyPlexMainPlayer::class.java)
            intent.putExtra(
                "easyplex_media_key",
                StreamItem.create(
                    item.serieId, null, server, "1", episodeName, link, stillPath, null, mediaIndex,
                    seasonNumber, idValue, serieName, name, seasonName, item.seasonNumber, idText,
                    item.episodeNumber?.toIntOrNull(), streamType, item.type, media.getName(),
                    response.getEpisodes()[0].getStartPosition(), response.getEpisodes()[0].getEndPosition(),
                    activity.token, media.getBackdropPath(), voteAverage, protectionScheme, protectionUrl, protection
                )
            )
            intent.putExtra("movie", media)
            activity.startActivity(intent)
        }

        // Rewrites the configured link patterns before the link is resolved.
        @JvmStatic
        fun normalizeLink(link: String): String {
            // Each replace call swaps every literal occurrence. The calls run in a fixed order
            // (fourth, fifth, third, seventh, sixth, second, first, ninth, tenth, eighth,
            // eleventh, twelfth), so a later pattern sees the output of the earlier ones.
            // Reordering them can change the result. The last step removes a space before ".html",
            // so "page .html" becomes "page.html".
            val firstReplacement = LoadingDialog.toOne
            val firstPattern = LoadingDialog.fromOne
            val fourthPattern = LoadingDialog.fromFour
            val fourthReplacement = LoadingDialog.toFour
            val fifthPattern = LoadingDialog.fromFive
            val fifthReplacement = LoadingDialog.toFive
            val thirdPattern = LoadingDialog.fromThree
            val thirdReplacement = LoadingDialog.toThree
            val seventhPattern = LoadingDialog.fromSeven
            val seventhReplacement = LoadingDialog.toSeven
            val sixthPattern = LoadingDialog.fromSix
            val sixthReplacement = LoadingDialog.toSix
            val secondPattern = LoadingDialog.fromTwo
            val secondReplacement = LoadingDialog.toTwo
            val eighthPattern = LoadingDialog.fromEight
            val eighthReplacement = LoadingDialog.toEight
            val tenthPattern = LoadingDialog.fromTen
            val tenthReplacement = LoadingDialog.toTen
            val ninthPattern = LoadingDialog.fromNine
            val ninthReplacement = LoadingDialog.toNine
            val eleventhPattern = LoadingDialog.fromEleven
            val eleventhReplacement = LoadingDialog.toEleven
            val twelfthPattern = LoadingDialog.fromTwelve
            val twelfthReplacement = LoadingDialog.toTwelve
            return link.replace(fourthPattern, fourthReplacement).replace(fifthPattern, fifthReplacement)
                .replace(thirdPattern, thirdReplacement).replace(seventhPattern, seventhReplacement)
                .replace(sixthPattern, sixthReplacement).replace(secondPattern, secondReplacement)
                .replace(firstPattern, firstReplacement).replace(ninthPattern, ninthReplacement)
                .replace(tenthPattern, tenthReplacement).replace(eighthPattern, eighthReplacement)
                .replace(eleventhPattern, eleventhReplacement)
                .replace(twelfthPattern, twelfthReplacement).replace(" .html", ".html")
        }
    }


}

/**
 * Handles one episode-stream reply for the episode and series it was made with. Its subscription
 * is added to the activity's disposables. A reply picks exactly one branch in onNext, and a failed
 * request shows only a toast.
 */
class SerieDetailsCallbackHolder(
    @JvmField val episode: AnimeDetails,
    @JvmField val media: MediaItem2,
    @JvmField val activity: SerieDetailsActivity
) : Observer<CommentsResponse> {

    @SuppressLint("StaticFieldLeak")
    override fun onNext(response: CommentsResponse) {
        val activity = activity
        // A server-selection setting of 1 overrides every other branch. The user picks a server
        // from a list, and StreamDialogClickListener receives the reply so it can act on the
        // chosen index.
        if (activity.preferenceManager.getSettings().getServerDialogSelection() == 1) {
            // One label per video, in the same order as getVideos(), so a dialog index maps
            // directly to a video. String interpolation turns a null server into the text "null".
            val servers = arrayOfNulls<String>(response.getEpisodes()[0].getVideos().size)
            for (i in 0 until response.getEpisodes()[0].getVideos().size) {
                servers[i] = "${response.getEpisodes()[0].getVideos()[i].getServer()}"
            }
            val builder = AlertDialog.Builder(activity, R.style.MyAlertDialogTheme)
            builder.setTitle(R.string.source_quality)
            builder.setCancelable(true)
            val episode = this.episode
            val media = this.media
            builder.setItems(servers, StreamDialogClickListener(this, response, episode, media, 0))
            builder.show()
        } else if (response.getEpisodes()[0].getVideos()[0].getEmbed() == 1) {
            val intent = Intent(activity, EmbedActivity::class.java)
            intent.putExtra("link", response.getEpisodes()[0].getVideos()[0].getLink())
            activity.startActivity(intent)
        } else if (response.getEpisodes()[0].getVideos()[0].getSupportedHosts() == 1) {
            // For supported hosts, a fresh resolver and a progress dialog are created. The
            // listener is attached before load, so SourceResultCallback receives the result for
            // this reply.
            activity.snifferHelper = LoadingDialog(activity)
            activity.progressDialog = ProgressDialog(activity, R.style.AlertDialogStyle2)
            activity.progressDialog!!.setCancelable(false)
            activity.snifferHelper!!.listener = SourceResultCallback(this, response)
            activity.progressDialog!!.setMessage("\u064a\u0631\u062c\u0649 \u0627\u0644\u0625\u0646\u062a\u0638\u0627\u0631....")
            activity.progressDialog!!.setButton(-2, "\u0627\u0644\u063a\u0627\u0621", ProgressDismissClickListener(this))
            activity.progressDialog!!.show()
            // The link is normalised before the resolver sees it.
            val link = SerieDetailsActivity.normalizeLink(response.getEpisodes()[0].getVideos()[0].getLink())
            activity.snifferHelper!!.load(link)
        } else {
            // A plain link is queued on a connected Cast device. Otherwise the local player opens
            // with the first episode.
            val session = activity.castSession
            if (session != null && session.isConnected) {
                showQueuePopup(response, response.getEpisodes()[0].getVideos()[0].getLink())
            } else {
                SerieDetailsActivity.playEpisode(activity, episode, response, media)
            }
        }
    }

    /**
     * Builds Cast media info for the link, using the episode name for both the title and the
     * subtitle and the link itself as the image. The session is read again from the shared
     * CastContext instead of activity.castSession. If it is not connected or has no remote client,
     * the method only logs and shows nothing.
     */
    fun showQueuePopup(response: CommentsResponse, link: String?) {
        val metadata = MediaMetadata(1)
        metadata.putString("com.google.android.gms.cast.metadata.TITLE", response.getEpisodes()[0].getName())
        metadata.putString("com.google.android.gms.cast.metadata.SUBTITLE", response.getEpisodes()[0].getName())
        metadata.addImage(WebImage(Uri.parse(link)))
        val info = MediaInfo.Builder(link).setStreamType(1).setMetadata(metadata).build()
        val activity = activity
        val currentCastSession = CastContext.getSharedInstance(activity).sessionManager
            .currentCastSession
        if (currentCastSession != null && currentCastSession.isConnected) {
            val remoteMediaClient: RemoteMediaClient? = currentCastSession.remoteMediaClient
            if (remoteMediaClient == null) {
                Timber.tag("SerieDetailsActivity").i("showQueuePopup(): null RemoteMediaClient")
                return
            }
            val castPrefs = CastPrefs.getInstance(activity)
            val popup = PopupMenu(activity, activity.binding!!.playButton)
            // The full queue menu is used only when the Cast preferences are not detached and hold
            // a non-zero count. Otherwise the detached menu is inflated.
            popup.menuInflater.inflate(
                if (!castPrefs.detached && castPrefs.getCount() != 0) R.menu.popup_add_to_queue else R.menu.detached_popup_add_to_queue,
                popup.menu
            )
            popup.setOnMenuItemClickListener(QueueMenuItemListener(activity, info, remoteMediaClient, 0))
            popup.show()
            return
        }
        Timber.tag("SerieDetailsActivity").i("showQueuePopup(): not connected to a cast device")
    }

    /**
     * Adding the subscription to the activity's set lets onDestroy dispose this request.
     */
    override fun onSubscribe(d: Disposable) {
        activity.episodeDisposables.add(d)
    }

    override fun onComplete() {}

    override fun onError(e: Throwable) {
        ViewUtils.showToast(activity, activity.getString(R.string.player_error))
    }
}

/**
 * Shows the comment count, or hides the count row when the list is empty. For three comments, the
 * text is the comment_size_views string followed by "3". Errors are ignored, so a failed request
 * leaves the section as it was.
 */
class CommentsObserver(val activity: SerieDetailsActivity) : Observer<CommentsResponse> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onNext(response: CommentsResponse) {
        val empty = response.getComments().isEmpty()
        val activity = activity
        if (!empty) {
            activity.binding!!.commentsSize.text =
                activity.getString(R.string.comment_size_views) + response.getComments().size
        } else {
            activity.binding!!.commentsSizeLayout.visibility = View.GONE
        }
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {}
}

/**
 * After a successful removal, shows a toast and switches the watchlist button back to the add
 * icon. Errors are ignored and the icon stays unchanged.
 */
class RemoveWatchListObserver(val activity: SerieDetailsActivity) : Observer<LoginResponse> {

    override fun onNext(result: LoginResponse) {
        val activity = activity
        ViewUtils.showToast(activity.applicationContext, activity.getString(R.string.remove_watch_list))
        activity.binding!!.watchlistButton.setImageResource(R.drawable.add_from_queue)
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {}
}

/**
 * After a successful call, shows a fixed toast and writes a debug log with no format arguments.
 * Errors are ignored.
 */
class WatchlistRemovedObserver(val activity: SerieDetailsActivity) : Observer<LoginResponse> {

    override fun onNext(result: LoginResponse) {
        ViewUtils.showToast(activity.applicationContext, "Removed From Watchlist")
        val args = arrayOfNulls<Any>(0)
        Timber.d("Added To Watchlist", *args)
    }

    override fun onSubscribe(d: Disposable) {}

    override fun onComplete() {}

    override fun onError(e: Throwable) {}
}
