/*
 * Wraps Glide's RequestOptions so that every chained option call keeps the AppRequestBuilder type.
 * Each override calls the matching super method and casts its result. The cast holds because
 * Glide's options methods return either the same object or a clone, and a clone keeps the runtime
 * class. A chain such as new AppRequestBuilder().placeholder(id).override(w, h) therefore stays an
 * AppRequestBuilder until it is applied to a load.
 */
package app.util2;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class AppRequestBuilder extends RequestOptions {

   /**
    * This applies the transformation to Bitmap results and marks it required for this request.
    */
   public final AppRequestBuilder transform(Transformation<Bitmap> transformation) {
      return (AppRequestBuilder)super.transform(transformation);
   }

   public final AppRequestBuilder skipMemoryCache(boolean skip) {
      return (AppRequestBuilder)super.skipMemoryCache(skip);
   }

   public final AppRequestBuilder dontTransform() {
      return (AppRequestBuilder)super.dontTransform();
   }

   public final AppRequestBuilder apply(BaseRequestOptions<?> options) {
      return (AppRequestBuilder)super.apply(options);
   }

   public final AppRequestBuilder signature(Key key) {
      return (AppRequestBuilder)super.signature(key);
   }

   /**
    * After autoClone, later option calls work on a copy instead of throwing on a locked object.
    */
   public final AppRequestBuilder autoClone() {
      return (AppRequestBuilder)super.autoClone();
   }

   /**
    * The copy has its own option state, so changing it leaves this builder untouched. Use it
    * before changing a shared or locked instance.
    */
   public final AppRequestBuilder clone() {
      return (AppRequestBuilder)super.clone();
   }

   public final AppRequestBuilder decode(Class<?> type) {
      return (AppRequestBuilder)super.decode(type);
   }

   public final AppRequestBuilder diskCacheStrategy(DiskCacheStrategy strategy) {
      return (AppRequestBuilder)super.diskCacheStrategy(strategy);
   }

   public final AppRequestBuilder downsample(DownsampleStrategy strategy) {
      return (AppRequestBuilder)super.downsample(strategy);
   }

   /**
    * After lock, any further change to this object throws IllegalStateException unless autoClone
    * has been turned on.
    */
   public final AppRequestBuilder lock() {
      return (AppRequestBuilder)super.lock();
   }

   /**
    * The optional variants are skipped for resource types that have no matching transformation,
    * instead of failing the load.
    */
   public final AppRequestBuilder optionalCenterCrop() {
      return (AppRequestBuilder)super.optionalCenterCrop();
   }

   public final AppRequestBuilder optionalCenterInside() {
      return (AppRequestBuilder)super.optionalCenterInside();
   }

   public final AppRequestBuilder optionalFitCenter() {
      return (AppRequestBuilder)super.optionalFitCenter();
   }

   /**
    * The width and height are target sizes in pixels that Glide decodes to, instead of the view's
    * measured size.
    */
   public final AppRequestBuilder override(int width, int height) {
      return (AppRequestBuilder)super.override(width, height);
   }

   /**
    * The value is a drawable resource id, shown while the load is in progress.
    */
   public final AppRequestBuilder placeholder(int value) {
      return (AppRequestBuilder)super.placeholder(value);
   }

   public final AppRequestBuilder priority(Priority priority) {
      return (AppRequestBuilder)super.priority(priority);
   }

   /**
    * One call stores one typed option. Setting the same option again replaces the earlier value.
    */
   public final <Y> AppRequestBuilder set(Option<Y> option, Y value) {
      return (AppRequestBuilder)super.set(option, value);
   }
}
