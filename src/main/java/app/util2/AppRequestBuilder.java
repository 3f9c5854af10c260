package app.util2;

import com.bumptech.glide.Priority;

import cache.CacheStrategy;
import key.CacheKey;
import option.ImageOption;
import request.BaseImageOptions;
import request.ImageOptions;
import transform.ImageTransformation;
import transform.ScaleStrategy;

/**
 * Each override narrows the return type by casting the parent's result. The cast throws
 * ClassCastException if the parent returns an object of another type.
 */
public final class AppRequestBuilder extends ImageOptions {

   /**
    * This calls C with true rather than delegating to a parent D.
    */
   public final BaseImageOptions<?> D(ImageTransformation transformation) {
      return (AppRequestBuilder)this.C(transformation, true);
   }

   public final BaseImageOptions<?> A() {
      return (AppRequestBuilder)super.A();
   }

   public final BaseImageOptions<?> F() {
      return (AppRequestBuilder)super.F();
   }

   public final AppRequestBuilder a(BaseImageOptions<?> options) {
      return (AppRequestBuilder)super.a(options);
   }

   public final AppRequestBuilder z(CacheKey key) {
      return (AppRequestBuilder)super.z(key);
   }

   public final BaseImageOptions<?> b() {
      return (AppRequestBuilder)super.b();
   }

   /**
    * clone goes through g_5, so both give the same copy.
    */
   public final Object clone() throws CloneNotSupportedException {
      return (AppRequestBuilder)super.g_5();
   }

   public final BaseImageOptions<?> g_5() {
      return (AppRequestBuilder)super.g_5();
   }

   public final BaseImageOptions<?> h(Class type) {
      return (AppRequestBuilder)super.h(type);
   }

   public final BaseImageOptions<?> i(CacheStrategy strategy) {
      return (AppRequestBuilder)super.i(strategy);
   }

   public final BaseImageOptions<?> j(ScaleStrategy strategy) {
      return (AppRequestBuilder)super.j(strategy);
   }

   /**
    * Sets v directly and returns this without calling the parent's n. Any other work the parent's
    * n does is skipped.
    */
   public final BaseImageOptions<?> n() {
      v = true;
      return this;
   }

   public final BaseImageOptions<?> o() {
      return (AppRequestBuilder)super.o();
   }

   public final BaseImageOptions<?> p() {
      return (AppRequestBuilder)super.p();
   }

   public final BaseImageOptions<?> q() {
      return (AppRequestBuilder)super.q();
   }

   public final BaseImageOptions<?> s(int width, int height) {
      return (AppRequestBuilder)super.s(width, height);
   }

   public final BaseImageOptions<?> u(int value) {
      return (AppRequestBuilder)super.u(value);
   }

   public final BaseImageOptions<?> v(Priority priority) {
      return (AppRequestBuilder)super.v(priority);
   }

   public final BaseImageOptions<?> y(ImageOption option, Object value) {
      return (AppRequestBuilder)super.y(option, value);
   }
}
