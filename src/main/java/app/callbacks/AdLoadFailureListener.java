/*
 * Google Mobile Ads listener whose failed-load callback does nothing, so load errors are swallowed
 * here.
 */
package app.callbacks;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import org.jetbrains.annotations.NotNull;

/** Ad listener that ignores load failures. */
public final class AdLoadFailureListener extends AdListener {
   @Override
   public final void onAdFailedToLoad(@NotNull LoadAdError error) {
   }
}
