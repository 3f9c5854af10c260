/*
 * Implements all three TabLayout tab callbacks as empty methods, so adding this listener to a tab
 * layout leaves its selection behaviour unchanged.
 */
package app.browse;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
