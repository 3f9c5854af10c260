/*
 * RxJava observer that discards every event; onNext only casts the value to SubscriptionInfo, so a
 * value of any other type throws ClassCastException.
 */
package app.callbacks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import app.subscriptions.SubscriptionInfo;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Subscriber that ignores every event. */
public final class IgnoringSubscriber
   implements Observer {
   @Override
   public final void onSubscribe(@NotNull Disposable disposable) {
   }

   @Override
   @SuppressLint("NotifyDataSetChanged")
   public final void onNext(@NotNull Object value) {
      SubscriptionInfo info = (SubscriptionInfo) value;
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onError(@NotNull Throwable e) {
   }
}
