/*
 * Runs one of many unrelated deferred actions chosen by an integer code set at construction,
 * casting target to the type that branch expects. Most branches delegate to a single method.
 * Branch 5 opens a counted gate once per task, and branch 6 runs the database live-data recompute
 * loop, which coordinates threads through three atomic flags. Codes outside 0 to 18 fall through
 * to the file-array branch.
 */
package androidx.activity

import android.content.Intent
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.appcompat.widget.l1_2
import androidx.fragment.app.q0_2
import androidx.room.z_2
import app.ripple.FragmentTransitionTask
import tasks.DeferredTask
import browse.HistoryHost
import com.weltefen.am.ui.login.LoginActivity
import com.weltefen.am.ui.splash.SplashActivity
import com.appodeal.ads.utils.d0_2
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.firebase.messaging.FirebaseMessaging
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity
import com.paypal.pyplcheckout.ui.animation.sequences.CheckoutAnimationSequence
import com.paypal.pyplcheckout.ui.feature.addshipping.ShippingUtils
import com.paypal.pyplcheckout.ui.utils.AccessibilityUtilsKt
import fade.FadeHolder
import fade.FadeListener
import functions.ActionFunction
import io.sentry.q1_2
import java.io.File
import java.util.ArrayList

// Runs the action selected by [type] against [target].
class DispatchRunnable(
  val target: Any?,
  val type: Int
) : Runnable {
  override fun run() {
    when (type) {
      0 -> {
        (target as ComponentActivity).invalidateMenu()
      }
      1 -> {
        (target as l1_2).a()
      }
      2 -> {
        FragmentTransitionTask.start(target as FragmentTransitionTask)
      }
      3 -> {
        (target as androidx.emoji2.text.l_2.b_2).c()
      }
      4 -> {
        val transitioningViews = target as ArrayList<View>
        q0_2.c(4, transitioningViews)
      }
      5 -> {
        val deferredTask = target as DeferredTask
        // Only the first run marks the task started, so later runs leave the gate alone.
        if (!deferredTask.started) {
          deferredTask.started = true
          val gate = deferredTask.gate
          synchronized(gate) {
            // The count is raised under the gate's lock, and activate() fires only on the step
            // from 0 to 1. If a second task raises it from 1 to 2, nothing more happens.
            if (++gate.count == 1) {
              gate.activate()
            }
          }
        }
      }
      6 -> {
        val roomTrackingLiveData = target as z_2
        // h is claimed once, so observer e is added to the invalidation tracker by the first run
        // only, even across threads.
        if (roomTrackingLiveData.h.compareAndSet(false, true)) {
          val tracker = roomTrackingLiveData.a.invalidationTracker
          roomTrackingLiveData.e.also {
            tracker.addWeakObserver(it)
          }
        }
        var computed: Boolean
        // g acts as the compute lock and f as the invalid flag. If another thread holds g, this
        // run stops with computed false and leaves the work to that thread.
        do {
          if (roomTrackingLiveData.g.compareAndSet(false, true)) {
            var result: Any? = null
            try {
              computed = false
              // Recomputes for as long as f keeps being set and posts only the last result. For
              // example, when f is true once, d.call() runs once, f becomes false and the value is
              // posted.
              while (roomTrackingLiveData.f.compareAndSet(true, false)) {
                try {
                  result = roomTrackingLiveData.d.call()
                  computed = true
                } catch (e: Exception) {
                  throw RuntimeException("Exception while computing database live data.", e)
                }
              }
              if (computed) {
                roomTrackingLiveData.postValue(result)
              }
            } finally {
              // g is released even when d.call() fails, which is wrapped as a RuntimeException, so
              // later runs can still compute.
              roomTrackingLiveData.g.set(false)
            }
          } else {
            computed = false
          }
        } while (computed && roomTrackingLiveData.f.get())
      }
      7 -> {
        val detailsExtras = target as HistoryHost.DetailsExtras
        detailsExtras.outer.listener.refresh()
      }
      8 -> {
        val holder = target as FadeHolder
        // Fades fadeView from fully opaque to transparent over 500 ms. FadeListener receives the
        // holder so it can act on the animation's events.
        val actionStart = AlphaAnimation(1f, 0f)
        actionStart.duration = 500
        holder.binding.fadeView.startAnimation(actionStart)
        actionStart.setAnimationListener(FadeListener(holder))
      }
      9 -> {
        val holder = target as SplashActivity.SplashActivityHolder
        val activity = holder.activity
        val mainActivity = Intent(activity, LoginActivity::class.java)
        // Finishing the splash activity after starting LoginActivity removes it from the back
        // stack.
        activity.startActivity(mainActivity)
        activity.finish()
      }
      10 -> {
        val playerUiController = target as com.applovin.exoplayer2.ui.f_2
        com.applovin.exoplayer2.ui.f_2.u(playerUiController)
      }
      11 -> {
        val eventSource = target as com.appodeal.ads.services.stack_analytics.crash_hunter.a_2
        com.appodeal.ads.services.stack_analytics.crash_hunter.a_2.a(eventSource)
      }
      12 -> {
        val runnable = target as d0_2.a_2
        runnable.b()
      }
      13 -> {
        val materialTimePicker = target as MaterialTimePicker
        // The served material 1.6.0 picker has no such deferred step, so nothing is left to run.
      }
      14 -> {
        val fm = target as FirebaseMessaging
        FirebaseMessaging.a(fm)
      }
      15 -> {
        val element = target as TestSuiteActivity
        TestSuiteActivity.d(element)
      }
      16 -> {
        val checkoutAnimationSequence = target as CheckoutAnimationSequence
        CheckoutAnimationSequence.c(checkoutAnimationSequence)
      }
      17 -> {
        val shippingBinder = target as ActionFunction
        ShippingUtils.a(shippingBinder)
      }
      18 -> {
        val view = target as View
        AccessibilityUtilsKt.a(view)
      }
      else -> {
        val files = target as Array<File?>?
        val iThreadChecker = q1_2.a
        // A null array is allowed and skipped. Each element, including a null one, is passed in
        // order to io.sentry.util.b_2.a.
        if (files != null) {
          for (i in files.indices) {
            io.sentry.util.b_2.a(files[i])
          }
        }
      }
    }
  }
}
