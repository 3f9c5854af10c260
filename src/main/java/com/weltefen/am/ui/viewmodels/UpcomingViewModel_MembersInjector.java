/*
 * Injects nothing: injectMembers leaves the instance unchanged, so upcomingStore is set only by
 * the factory.
 */
package com.weltefen.am.ui.viewmodels;

import dagger.MembersInjector;

public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {
  @Override
  public void injectMembers(UpcomingViewModel instance) {
  }
}
