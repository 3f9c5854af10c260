package com.weltefen.am.ui.viewmodels;

import members.MembersInjector;

/**
 * Has no members, because the factory sets upcomingStore directly.
 */
public final class UpcomingViewModel_MembersInjector implements MembersInjector<UpcomingViewModel> {
}
