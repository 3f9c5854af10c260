package com.weltefen.am.ui.viewmodels;

import javax.inject.Provider;

import app.ads.AdsManager;
import app.api.ApiService;
import dagger.internal.Factory;

/**
 * Creates a new LoginViewModel on each get(), passing both provided dependencies to the
 * constructor.
 */
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  public final Provider<ApiService> apiServiceProvider;
  public final Provider<AdsManager> tokenManagerProvider;

  public LoginViewModel_Factory(Provider<ApiService> apiServiceProvider,
      Provider<AdsManager> tokenManagerProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.tokenManagerProvider = tokenManagerProvider;
  }

  @Override
  public final LoginViewModel get() {
    return new LoginViewModel(apiServiceProvider.get(), tokenManagerProvider.get());
  }
}
