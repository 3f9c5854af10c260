/*
 * Runs one of several unrelated jobs picked by taskId, each taking its inputs from the untyped
 * payload and target fields. Every branch casts those two values to the types it expects, so a
 * task built with the wrong pair fails with ClassCastException only when run, not when
 * constructed. Some branches do the work inline: rethrowing a strict-mode violation, propagating
 * cancellation, seeding a database, restarting playback with a new subtitle, posting event JSON
 * over HTTPS and releasing an audio track. The rest just forward both values to a static helper.
 * Id 13 has no branch, so it reaches the default case like any other unlisted id.
 */
package app.task

import android.content.Context
import android.media.AudioTrack
import android.net.Uri
import android.util.Log
import android.webkit.WebSettings

import androidx.fragment.app.strictmode.Violation

import com.weltefen.am.ui.downloadmanager.core.storage.AppDatabase
import com.weltefen.am.ui.player.activities.EasyPlexMainPlayer
import com.applovin.exoplayer2.l.w_2
import com.appodeal.ads.k_2
import com.appodeal.ads.u1_2
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AppEvent
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.decoder.DecoderCounters
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.ListenableFuture
import com.ironsource.environment.thread.IronSourceThreadManager
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager

import app.notify.PaymentDefaults
import entity.PaymentRequest
import subtitles.Subtitle

import device.UserAgentProvider

import playback.MoviePlayerState

import sender.EventSender
import event.EventData
import config.EventConfig

import androidx.work.impl.WorkerWrapper

import app.util2.ViewUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject

import app.media.StreamItem

import java.util.concurrent.CountDownLatch

/**
 * Runnable that performs one of several small tasks, chosen by [taskId].
 */
internal class DispatchTask(
    val taskId: Int,
    val payload: Any?,
    val target: Any?
) : Runnable {

    /**
     * Variant whose string argument is passed last; it becomes [payload].
     */
    constructor(taskId: Int, target: Any?, payload: String) : this(taskId, payload, target)

    /**
     * Runs on whichever thread calls it and does no thread switching of its own; branch 0 always
     * ends by throwing, so the caller sees the violation.
     */
    override fun run() {
        when (taskId) {
            0 -> run {
                val message = payload as String
                val violation = target as Violation
                // Logged before the throw so the message and stack trace are recorded whatever
                // handles the exception.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in $message", violation)
                throw violation
            }
            1 -> run {
                val r = target as androidx.sqlite.db.SupportSQLiteDatabase
                val message = payload as String
                throw NullPointerException()
            }
            2 -> run {
                val listener = payload as WorkerWrapper
                val future = target as ListenableFuture<*>
                // Only a cancelled wrapper future triggers anything; the target is then cancelled
                // with interruption allowed, so work already running on it may be interrupted.
                if (listener.future.isCancelled) {
                    future.cancel(true)
                }
            }
            3 -> run {
                val context = payload as Context
                val db = target as AppDatabase
                val userAgentProvider = UserAgentProvider.from(context)
                var ua: String? = null
                // getDefaultUserAgent can throw UnsupportedOperationException; the fallback JVM
                // property may itself be null, which the next step handles.
                try {
                    ua = WebSettings.getDefaultUserAgent(userAgentProvider.context)
                } catch (e: UnsupportedOperationException) {
                    ua = System.getProperty("http.agent")
                }

                // With no agent string the first preset is reused as the default instead of
                // building a new entry; either way it is flagged read-only before the insert.
                var defaultSettings = if (ua == null) PaymentDefaults.presets[0] else PaymentRequest(ua)

                defaultSettings.readOnly = true
                db.userAgentDao().insert(defaultSettings)
                db.userAgentDao().insertAll(PaymentDefaults.presets)
            }
            4 -> run {
                val obj = payload as EasyPlexMainPlayer.SubtitleTask
                val subtitles = target as Subtitle
                // Runs against the player activity that encloses the task object, so packageName,
                // lastSourceUrl, playbackRequest and restartPlayback all belong to it.
                with(obj.outer) {
                    // The format picks the local file's extension: "ass" gives .ass, "vtt" gives
                    // .vtt, and anything else, including a null or empty format, falls back to
                    // .srt; the file sits under a fixed directory named after the app package.
                    lastSourceUrl = if (subtitles.getFormat() != null && !subtitles.getFormat().isEmpty() && subtitles.getFormat() == "ass") {
                        "file:///storage/emulated/0/Android/data/" + packageName + "/files/data/1.ass"
                    } else if (subtitles.getFormat() != null && !subtitles.getFormat().isEmpty() && subtitles.getFormat() == "vtt") {
                        "file:///storage/emulated/0/Android/data/" + packageName + "/files/data/1.vtt"
                    } else {
                        "file:///storage/emulated/0/Android/data/" + packageName + "/files/data/1.srt"
                    }
                    // The controller is cast on every read; if it is not a MoviePlayerState the
                    // cast throws here, after lastSourceUrl has already changed but before
                    // playbackRequest is replaced.
                    var size = (getPlayerController() as MoviePlayerState).getMediaId()
                    var episodes = (getPlayerController() as MoviePlayerState).getMediaTitle()
                    var title = (getPlayerController() as MoviePlayerState).getMediaType()
                    var id = "${(getPlayerController() as MoviePlayerState).getSeasonNumber()}"
                    var movieType = (getPlayerController() as MoviePlayerState).getBackdropPath()
                    var backdrop = "${(getPlayerController() as MoviePlayerState).getEpisodeNumber()}"
                    // The new request points at the resolved local subtitle file; the run of nulls
                    // fills the slots that task 5 sets from episode data.
                    playbackRequest = StreamItem.create( size,subtitles.getName(), title, episodes,movieType,backdrop,id,
                    "${ViewUtils.resolveUri(this, Uri.parse(lastSourceUrl))}",null,null,null,null,null,null,
                    null,null,(getPlayerController() as MoviePlayerState).getPlaylistIndex(),(getPlayerController() as MoviePlayerState).mediaKind.get(),(getPlayerController() as MoviePlayerState).getPosterPath(),
                    (getPlayerController() as MoviePlayerState).getMediaGenre(),(getPlayerController() as MoviePlayerState).introSkip.get(),(getPlayerController() as MoviePlayerState).outroSkip.get(),
                    (getPlayerController() as MoviePlayerState).getDrmUuid(),null,(getPlayerController() as MoviePlayerState).voteAverage.get(), (getPlayerController() as MoviePlayerState).getDrmLicenseUrl(),(getPlayerController() as MoviePlayerState).getMediaHeaders(),(getPlayerController() as MoviePlayerState).premium.get())
                    // The player restarts with the new request before the controller is notified,
                    // loading is dismissed and the subtitle name is stored.
                    restartPlayback(playbackRequest)
                    (getPlayerController() as MoviePlayerState).onMediaChanged()
                    selfPlayer.dismissLoading()
                    (getPlayerController() as MoviePlayerState).setSubtitleName(subtitles.getName())
                }
            }
            5 -> run {
                val obj = payload as EasyPlexMainPlayer.EpisodeSubtitleTask
                // The list cast is unchecked, so a list of another element type fails only when an
                // element is read.
                val subtitles_list = target as List<Subtitle>
                with(obj.outer) {
                    var size = (getPlayerController() as MoviePlayerState).getMediaId()
                    var episodes = (getPlayerController() as MoviePlayerState).getSubtitleName()
                    var title = (getPlayerController() as MoviePlayerState).getMediaTitle()
                    var id = (getPlayerController() as MoviePlayerState).getMediaType()
                    var movieType = "${(getPlayerController() as MoviePlayerState).getSeasonNumber()}"
                    var backdrop = (getPlayerController() as MoviePlayerState).getBackdropPath()
                    var poster = "${(getPlayerController() as MoviePlayerState).getEpisodeNumber()}"
                    // Only the first subtitle is used, and its own link rather than a local file;
                    // an empty list throws IndexOutOfBoundsException here before any player state
                    // is touched.
                    var link = "${ViewUtils.resolveUri(this, Uri.parse(subtitles_list[0].getLink()))}"
                    // The episode id is kept as text; a non-numeric value throws
                    // NumberFormatException, so playbackRequest stays unchanged.
                    var map = Integer.parseInt((getPlayerController() as MoviePlayerState).getEpisodeId())
                    var season_number = (getPlayerController() as MoviePlayerState).getSeasonId()
                    var episodes_number = (getPlayerController() as MoviePlayerState).getEpisodeName()
                    var tmdb =  (getPlayerController() as MoviePlayerState).getTmdbId()
                    var parental_content = (getPlayerController() as MoviePlayerState).getParentalRating()
                    var source = (getPlayerController() as MoviePlayerState).getSource()
                    var iptv_id = (getPlayerController() as MoviePlayerState).iptvId.get()
                    var vnum = (getPlayerController() as MoviePlayerState).getEpisodeName()
                    var viptv = (getPlayerController() as MoviePlayerState).getPlaylistIndex()
                    var type = (getPlayerController() as MoviePlayerState).mediaKind.get()
                    playbackRequest = StreamItem.create(size,episodes,id, title, backdrop,poster,movieType,
                        link,map,season_number,episodes_number,tmdb,parental_content,source,iptv_id,vnum,
                        viptv,type,(getPlayerController() as MoviePlayerState).getPosterPath(),(getPlayerController() as MoviePlayerState).getMediaGenre(),(getPlayerController() as MoviePlayerState).introSkip.get(),
                        (getPlayerController() as MoviePlayerState).outroSkip.get(),(getPlayerController() as MoviePlayerState).getDrmUuid(),(getPlayerController() as MoviePlayerState).getEpisodeOverview(),
                        (getPlayerController() as MoviePlayerState).voteAverage.get(), (getPlayerController() as MoviePlayerState).getDrmLicenseUrl(),(getPlayerController() as MoviePlayerState).getMediaHeaders(),(getPlayerController() as MoviePlayerState).premium.get())
                    restartPlayback(playbackRequest)
                    (getPlayerController() as MoviePlayerState).onMediaChanged()
                    selfPlayer.dismissLoading()
                    (getPlayerController() as MoviePlayerState).setSubtitleName(subtitles_list[0].getName())
                }
            }
            6 -> run {
                val obj = payload as EventSender
                val eventData = target as EventData

                // Declared outside try so finally can close whatever was opened, even when an
                // earlier step threw.
                var urlConnection: HttpsURLConnection? = null
                var bufferedInputStream: BufferedInputStream? = null
                var bufferedOutputStream: BufferedOutputStream? = null
                try {
                    urlConnection = URL(EventConfig.endpointUrl).openConnection() as HttpsURLConnection
                    // A rejected configuration returns early, and finally still closes the
                    // connection.
                    if (!EventSender.configure(urlConnection)) {
                        return@run
                    }
                    bufferedOutputStream = BufferedOutputStream(urlConnection.outputStream)
                    val eventDataJson = eventData.toJson()
                    // toByteArray encodes as UTF-8 by default in Kotlin.
                    bufferedOutputStream!!.write(eventDataJson.toByteArray())
                    bufferedOutputStream!!.flush()
                    Log.d("a", "Sending the event data: $eventDataJson")
                    // Reading the status finishes the request and blocks until the server answers,
                    // so this branch must not run on the main thread.
                    val responseCode = urlConnection.getResponseCode()
                    Log.d("a", "Response code received : $responseCode")
                    // The body is read only on 200, with one read call of at most 1024 bytes, so a
                    // longer body is logged cut short.
                    if (responseCode == HttpsURLConnection.HTTP_OK) {
                        val data = ByteArray(1024)
                        bufferedInputStream = BufferedInputStream(urlConnection.inputStream)
                        bufferedInputStream!!.read(data)
                        Log.d("a", "Response received: " + String(data))
                    }
                } catch (e: Exception) {
                    // Any failure, including I/O errors from the streams, is logged and swallowed;
                    // nothing is retried.
                    Log.e("a", "Error in sendData: ", e)
                } finally {
                    EventSender.closeAll(bufferedInputStream, bufferedOutputStream, urlConnection)
                }
            }
            // Branches 7 to 12, 17, 18 and the default only cast the pair to a helper's parameter
            // types and forward them in the helper's order; in the default case target goes first.
            7 -> run {
                com.applovin.exoplayer2.d.g_2.a_2.d(
                    payload as com.applovin.exoplayer2.d.g_2.a_2,
                    target as com.applovin.exoplayer2.d.g_2
                )
            }
            8 -> run {
                w_2.a(payload as w_2, target as w_2.b_2)
            }
            9 -> run {
                k_2.a(payload as com.appodeal.ads.l_2.a_2, target as com.appodeal.ads.r_2)
            }
            10 -> run {
                u1_2.a(payload as u1_2, target as JSONObject)
            }
            11 -> run {
                ProgressOutputStream.a(payload as GraphRequestBatch.Callback, target as ProgressOutputStream)
            }
            12 -> run {
                OnDeviceProcessingManager.b(payload as String, target as AppEvent)
            }
            14 -> run {
                val audioTrack = payload as AudioTrack
                val releasingConditionVariable = target as ConditionVariable
                // Releases the track, then shuts the shared release executor down once no release is pending.
                try {
                    // flush discards any queued audio not yet played before release frees the
                    // track.
                    audioTrack.flush()
                    audioTrack.release()
                } finally {
                    // Opened in finally so any thread blocked on this condition variable is woken
                    // even if flush or release throws.
                    releasingConditionVariable.open()
                }
            }
            15 -> run {
                val eventDispatcher = payload as DrmSessionEventListener.EventDispatcher
                val drmSessionEventListener = target as DrmSessionEventListener
                // Reports loaded keys for the window index and media period captured in the
                // dispatcher.
                drmSessionEventListener.onDrmKeysLoaded(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId)
            }
            16 -> run {
                val eventDispatcher = payload as VideoRendererEventListener.EventDispatcher
                val decoderCounters = target as DecoderCounters
                val sdkLevel = Util.SDK_INT
                // The counters go to the dispatcher's listener.
                eventDispatcher.disabled(decoderCounters)
            }
            17 -> run {
                IronSourceThreadManager.b(payload as Runnable, target as CountDownLatch)
            }
            18 -> run {
                CryptoCurrencyQuoteCallback.a(payload as CryptoCurrencyQuoteCallback, target as Exception)
            }
            else -> run {
                // A null payload fails this non-null String cast, as does any non-string value.
                val status = payload as String
                BiddingBaseManager.a(target as BiddingBaseManager, status) }
        }
    }
}
