package app.callbacks;

import android.annotation.SuppressLint;

import org.jetbrains.annotations.NotNull;

import subscriptions.SubscriptionInfo;

/** Subscriber that ignores every event. */
public final class IgnoringSubscriber
   implements bj.j_2 {
   @Override
   public final void a(@NotNull cj.b_2 disposable) {
   }

   /**
    * The cast is the only work done, so a value that is not a SubscriptionInfo throws
    * ClassCastException.
    */
   @Override
   @SuppressLint("NotifyDataSetChanged")
   public final void b(@NotNull Object value) {
      SubscriptionInfo info = (SubscriptionInfo) value;
   }

   @Override
   public final void onComplete() {
   }

   /**
    * Errors are dropped without logging.
    */
   @Override
   public final void onError(@NotNull Throwable e) {
   }
}
