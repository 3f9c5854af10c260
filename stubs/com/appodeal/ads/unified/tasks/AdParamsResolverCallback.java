// Stand-in for an Appodeal adapter callback (not served here).
package com.appodeal.ads.unified.tasks;

public interface AdParamsResolverCallback<T> {
    void onResolve(T params);
}
