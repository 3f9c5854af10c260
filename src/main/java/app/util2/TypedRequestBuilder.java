/*
 * Subclasses Glide's RequestBuilder so that every chained call keeps the TypedRequestBuilder type
 * for any TranscodeType. Each override calls the matching super method and casts the result. The
 * cast holds because RequestBuilder returns either itself or a clone, and a clone keeps the
 * runtime class. The constructor passes the Glide instance, the request manager, the target class
 * and the context straight to RequestBuilder, and every later call only adds options, a model or a
 * listener to that builder.
 */
package app.util2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

/**
 * The raw cast in each method is unchecked, but the object is always this class with the same
 * TranscodeType.
 */
public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

   public final TypedRequestBuilder<TranscodeType> transform(Transformation<Bitmap> transformation) {
      return (TypedRequestBuilder)super.transform(transformation);
   }

   /**
    * The model set by load is the source to fetch. Calling load again replaces it, so the last
    * load call wins.
    */
   public final TypedRequestBuilder<TranscodeType> load(Uri source) {
      return (TypedRequestBuilder)super.load(source);
   }

   public final TypedRequestBuilder<TranscodeType> load(String value) {
      return (TypedRequestBuilder)super.load(value);
   }

   /**
    * transcodeClass fixes what the request finally produces, for example Bitmap or Drawable.
    */
   public TypedRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   public final TypedRequestBuilder<TranscodeType> dontTransform() {
      return (TypedRequestBuilder)super.dontTransform();
   }

   /**
    * listener replaces any listener set earlier on this builder instead of adding one more.
    */
   public final TypedRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
      return (TypedRequestBuilder)super.listener(listener);
   }

   public final TypedRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
      return (TypedRequestBuilder)super.apply(options);
   }

   /**
    * circleCrop crops the image to a circle and is a required transformation, like centerCrop.
    */
   public final TypedRequestBuilder<TranscodeType> circleCrop() {
      return (TypedRequestBuilder)super.circleCrop();
   }

   /**
    * Cloning copies the model and options, so one base builder can start several different loads.
    */
   public final TypedRequestBuilder<TranscodeType> clone() {
      return (TypedRequestBuilder)super.clone();
   }

   public final TypedRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
      return (TypedRequestBuilder)super.diskCacheStrategy(strategy);
   }

   /**
    * As a required transformation, centerCrop makes a load fail for a resource type it cannot
    * transform. The optional variants below skip that type instead.
    */
   public final TypedRequestBuilder<TranscodeType> centerCrop() {
      return (TypedRequestBuilder)super.centerCrop();
   }

   public final TypedRequestBuilder<TranscodeType> override(int width, int height) {
      return (TypedRequestBuilder)super.override(width, height);
   }

   /**
    * The placeholder is a drawable resource id shown until the request finishes.
    */
   public final TypedRequestBuilder<TranscodeType> placeholder(int value) {
      return (TypedRequestBuilder)super.placeholder(value);
   }

   public final TypedRequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
      return (TypedRequestBuilder)super.skipMemoryCache(skip);
   }

   /**
    * transition sets how the result appears when it arrives. dontAnimate turns that animation off.
    */
   public final TypedRequestBuilder<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> transition) {
      return (TypedRequestBuilder)super.transition(transition);
   }

   public final TypedRequestBuilder<TranscodeType> dontAnimate() {
      return (TypedRequestBuilder)super.dontAnimate();
   }

   public final TypedRequestBuilder<TranscodeType> decode(Class<?> type) {
      return (TypedRequestBuilder)super.decode(type);
   }

   public final TypedRequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
      return (TypedRequestBuilder)super.downsample(strategy);
   }

   /**
    * Once locked, later changes throw IllegalStateException unless autoClone is set.
    */
   public final TypedRequestBuilder<TranscodeType> lock() {
      return (TypedRequestBuilder)super.lock();
   }

   public final TypedRequestBuilder<TranscodeType> optionalCenterCrop() {
      return (TypedRequestBuilder)super.optionalCenterCrop();
   }

   public final TypedRequestBuilder<TranscodeType> optionalCenterInside() {
      return (TypedRequestBuilder)super.optionalCenterInside();
   }

   public final TypedRequestBuilder<TranscodeType> optionalFitCenter() {
      return (TypedRequestBuilder)super.optionalFitCenter();
   }

   public final TypedRequestBuilder<TranscodeType> priority(Priority priority) {
      return (TypedRequestBuilder)super.priority(priority);
   }

   public final <Y> TypedRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
      return (TypedRequestBuilder)super.set(option, value);
   }

   public final TypedRequestBuilder<TranscodeType> signature(Key key) {
      return (TypedRequestBuilder)super.signature(key);
   }
}
