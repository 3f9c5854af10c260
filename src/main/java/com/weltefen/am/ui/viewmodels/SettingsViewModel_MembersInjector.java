/*
 * Injects nothing: injectMembers returns without touching the instance.
 */
package com.weltefen.am.ui.viewmodels;

import dagger.MembersInjector;

public final class SettingsViewModel_MembersInjector implements MembersInjector<SettingsViewModel> {
  @Override
  public void injectMembers(SettingsViewModel instance) {
  }
}
