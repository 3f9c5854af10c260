/*
 * Bundles many unrelated deferred callbacks into one Runnable, keyed by an integer code fixed at
 * construction. Each run casts target to the type its branch expects, so a mismatched code and
 * target fails only when run, with ClassCastException. Branches 6 and 15 always throw
 * NullPointerException after their cast. Any code outside 0 to 23 takes the last branch, which
 * expects an io.sentry.android.core.n_2. Nothing is stored between runs, so the same instance can
 * be posted again.
 */
package androidx.activity

import android.view.View
import androidx.core.widget.ContentLoadingProgressBar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import app.util2.DelegatingAnimatorEndAdapter
import browse.FavouriteAdapter
import browse.MovieAdapter
import com.weltefen.am.R
import com.weltefen.am.ui.moviedetails.MovieDetailsActivity
import com.appodeal.ads.VideoPlayerActivity
import com.facebook.internal.FileLruCache
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource
import com.google.android.gms.cast.framework.IntroductoryOverlay
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.paypal.checkout.paymentbutton.PaymentButton
import com.paypal.pyplcheckout.data.api.callbacks.CryptoCurrencyQuoteCallback
import com.unity3d.services.ads.operation.load.LoadOperationState
import functions.ActionFunction
import results.ResultSource
import results.ResultWrapper
import streaming.StreamingFragment
import app.analytics.EventTracker
import java.io.File

// Runs the callback selected by [type] against [target].
class CallbackRunnable(
  val target: Any?,
  val type: Int
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        val fullyDrawnReporter = target as ComponentActivity.ReportFullyDrawnExecutorApi16Impl
        val onFullyDrawnListener = fullyDrawnReporter.mRunnable
        // The stored runnable runs at most once per run, and only when it is set.
        onFullyDrawnListener?.run()
        // mRunnable is cleared only after run() returns. If run() throws, it stays set.
        fullyDrawnReporter.mRunnable = null
      }
      1 -> {
        val listener = target as ActionFunction
        listener.invoke()
      }
      2 -> {
        val mShowRunnable = target as ContentLoadingProgressBar
        mShowRunnable.setVisibility(View.GONE)
      }
      3 -> {
        val fragment = target as Fragment
        fragment.startPostponedEnterTransition()
      }
      4 -> {
        val processLifecycleOwner = target as ProcessLifecycleOwner
        androidx.lifecycle.ProcessLifecycleOutline.dispatchPauseAndStop(processLifecycleOwner)
      }
      5 -> {
        val room = target as androidx.room.l_2
        // The flag reset, the i.d() call and closing h all happen while holding room.n. Other code
        // locking the same object therefore sees them as one step.
        synchronized(room.n) {
          room.g = false
          room.i.d()
          val observerWrapper = room.h
          observerWrapper?.close()
        }
      }
      6 -> {
        val autoCloser = target as androidx.room.r_2
        // The cast comes first, so a wrong target yields ClassCastException rather than the
        // NullPointerException.
        throw NullPointerException()
      }
      7 -> {
        val executionListener = target as androidx.work.impl.background.systemalarm.c_2
        androidx.work.impl.background.systemalarm.c_2.c(executionListener)
      }
      8 -> {
        val activity = target as MovieDetailsActivity
        // castMenuItem must already be set when this runs. The overlay is stored in castOverlay
        // before show() so the dismissal listener built from the activity can reach it.
        activity.castOverlay = IntroductoryOverlay.Builder(activity, activity.castMenuItem)
          .setTitleText(activity.getString(R.string.introducing_cast))
          .setOverlayColor(R.color.main_color)
          .setSingleTime()
          .setOnOverlayDismissedListener(
            com.stripe.android.payments.core.authentication.threeds2.a_2(activity, 8)
          )
          .build()
        activity.castOverlay!!.show()
      }
      9 -> {
        val viewHolder = target as FavouriteAdapter.FavouriteViewHolder
        // listener is used without a null check here, unlike the MovieAdapter branch below, which
        // skips refresh when it is null.
        viewHolder.adapter.listener.refresh()
      }
      10 -> {
        val viewHolder = target as MovieAdapter.MovieViewHolder
        viewHolder.adapter.listener?.refresh()
      }
      11 -> {
        val fragment = target as StreamingFragment
        fragment.binding.overlay.setAlpha(1f)
        // The 500 ms fade to 0 only starts here. The next two lines set visibility in the same
        // call, without waiting for the animation to end.
        fragment.binding.overlay.animate().setDuration(500).setListener(
          DelegatingAnimatorEndAdapter()
        ).alpha(0f)
        fragment.binding.overlay.visibility = View.GONE
        fragment.binding.content.visibility = View.VISIBLE
      }
      12 -> {
        val activity = target as VideoPlayerActivity
        VideoPlayerActivity.a(activity)
      }
      13 -> {
        val data = target as com.appodeal.ads.utils.q_2.b_2
        data.onHandled()
      }
      14 -> {
        // The nullable cast lets a null target reach FileLruCache.b.
        val files = target as Array<File?>?
        FileLruCache.b(files)
      }
      15 -> {
        val listener = target as ImaServerSideAdInsertionMediaSource
        throw NullPointerException()
      }
      16 -> {
        // The library keeps its HLS sample-stream wrapper (and so this callback) package-private.
      }
      17 -> {
        val ad = target as LevelPlayNativeAd
        LevelPlayNativeAd.d(ad)
      }
      18 -> {
        val weakReference = target as com.ironsource.mediationsdk.testSuite.c.a_2
        com.ironsource.mediationsdk.testSuite.e.b_2.c(weakReference)
      }
      19 -> {
        val button = target as PaymentButton
        PaymentButton.c(button)
      }
      20 -> {
        val exception = target as Exception
        CryptoCurrencyQuoteCallback.c(exception)
      }
      21 -> {
        val state = target as LoadOperationState
        LoadOperationState.a(state)
      }
      22 -> {
        val eventTracker = target as EventTracker
        // The store cast sits inside the try, so a ClassCastException from it is swallowed like
        // any failure from sendBatches.
        try {
          eventTracker.sendBatches(
            ResultWrapper.create((eventTracker.store as ResultSource).payload, null)
          )
        } catch (e: Throwable) {
          // ignored
        }
      }
      23 -> {
        val builder = target as io.sentry.android.core.a_2
        // Resets h to 0 and i to false. Other code reading these atomics sees each write at once,
        // though not both together.
        builder.h.set(0L)
        builder.i.set(false)
      }
      else -> {
        val processLifecycleOwner = target as io.sentry.android.core.n_2
        // ProcessLifecycleOwner's registry requires addObserver on the main thread, so this branch
        // must be posted there.
        ProcessLifecycleOwner.get().lifecycle.addObserver(processLifecycleOwner.c)
      }
    }
  }
}
