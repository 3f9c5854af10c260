package app.util2;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import cache.CacheStrategy;
import key.CacheKey;
import model.ImageSource;
import option.ImageOption;
import request.BaseImageOptions;
import request.ImageRequestListener;
import transform.ImageTransformation;
import transform.ImageTransition;
import transform.ScaleStrategy;

/**
 * As with AppRequestBuilder, the overrides cast parent results to this type so calls can keep
 * chaining.
 */
public final class TypedRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

   public final BaseImageOptions<?> D(ImageTransformation transformation) {
      return (TypedRequestBuilder)this.C(transformation, true);
   }

   /**
    * N and M both go through overloads of O. Only the argument type differs.
    */
   public final RequestBuilder<TranscodeType> N(ImageSource source) {
      return (TypedRequestBuilder)this.O(source);
   }

   public final TypedRequestBuilder<TranscodeType> M(String value) {
      return (TypedRequestBuilder)this.O(value);
   }

   public TypedRequestBuilder(Glide glide, RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
      super(glide, requestManager, transcodeClass, context);
   }

   public final BaseImageOptions<?> F() {
      return (TypedRequestBuilder)super.F();
   }

   public final RequestBuilder<TranscodeType> G(ImageRequestListener listener) {
      return (TypedRequestBuilder)super.G(listener);
   }

   public final RequestBuilder<TranscodeType> H_2(BaseImageOptions<?> options) {
      return (TypedRequestBuilder)super.H_2(options);
   }

   public final TypedRequestBuilder<TranscodeType> d() {
      return (TypedRequestBuilder)super.d();
   }

   public final TypedRequestBuilder<TranscodeType> clone() {
      return (TypedRequestBuilder)super.clone();
   }

   public final TypedRequestBuilder<TranscodeType> i(CacheStrategy strategy) {
      return (TypedRequestBuilder)super.i(strategy);
   }

   public final TypedRequestBuilder<TranscodeType> l() {
      return (TypedRequestBuilder)super.l();
   }

   public final TypedRequestBuilder<TranscodeType> s(int width, int height) {
      return (TypedRequestBuilder)super.s(width, height);
   }

   public final TypedRequestBuilder<TranscodeType> u(int value) {
      return (TypedRequestBuilder)super.u(value);
   }

   public final TypedRequestBuilder<TranscodeType> A() {
      return (TypedRequestBuilder)super.A();
   }

   public final TypedRequestBuilder<TranscodeType> Q(ImageTransition transition) {
      return (TypedRequestBuilder)super.Q(transition);
   }

   /**
    * This routes to the parent's H_2, not the parent's a. Changing one changes both.
    */
   public final BaseImageOptions<?> a(BaseImageOptions<?> options) {
      return (TypedRequestBuilder)super.H_2(options);
   }

   public final BaseImageOptions<?> e() {
      return (TypedRequestBuilder)super.e();
   }

   /**
    * Copying follows clone, so any change to clone also changes g_5.
    */
   public final BaseImageOptions<?> g_5() {
      return this.clone();
   }

   public final BaseImageOptions<?> h(Class type) {
      return (TypedRequestBuilder)super.h(type);
   }

   public final BaseImageOptions<?> j(ScaleStrategy strategy) {
      return (TypedRequestBuilder)super.j(strategy);
   }

   /**
    * Sets v directly and returns this. It does not go through the parent's n.
    */
   public final BaseImageOptions<?> n() {
      v = true;
      return this;
   }

   public final BaseImageOptions<?> o() {
      return (TypedRequestBuilder)super.o();
   }

   public final BaseImageOptions<?> p() {
      return (TypedRequestBuilder)super.p();
   }

   public final BaseImageOptions<?> q() {
      return (TypedRequestBuilder)super.q();
   }

   public final BaseImageOptions<?> v(Priority priority) {
      return (TypedRequestBuilder)super.v(priority);
   }

   public final BaseImageOptions<?> y(ImageOption option, Object value) {
      return (TypedRequestBuilder)super.y(option, value);
   }

   public final BaseImageOptions<?> z(CacheKey key) {
      return (TypedRequestBuilder)super.z(key);
   }
}
