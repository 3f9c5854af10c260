/*
 * A VastCallback whose event methods do nothing and whose getVastXml returns null, so callers get
 * no XML and no side effects.
 */
package app.di;

import app.ads.vast.VastCallback;

public final class EmptyVastCallback implements VastCallback {
   @Override
   public final void notifyVideoEnd() {
   }

   @Override
   public final void init() {
   }

   @Override
   public final void notifyAdError(int errorCode, String message) {
   }

   @Override
   public final String getVastXml() {
      return null;
   }
}
