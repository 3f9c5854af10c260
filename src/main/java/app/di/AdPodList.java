/*
 * An ad pod that keeps a second list of stream items beside the ads handed to the base class, and
 * reports the head of that list as its first ad.
 */
package app.di;

import java.util.ArrayList;
import java.util.List;

import app.ads.pods.AdPodBase;
import app.media.StreamItem;

public final class AdPodList extends AdPodBase {
   public final List items;

   public AdPodList(ArrayList ads, ArrayList items) {
      super(ads);
      this.items = items;
   }

   /**
    * Returns null instead of throwing when the items list is empty; otherwise element 0, cast to
    * StreamItem.
    */
   @Override
   public final StreamItem firstAd() {
      List items = this.items;
      StreamItem first;
      if (items.isEmpty()) {
         first = null;
      } else {
         first = (StreamItem)items.get(0);
      }

      return first;
   }
}
