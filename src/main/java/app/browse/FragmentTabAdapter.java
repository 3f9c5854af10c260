/*
 * Serves a fixed, caller-built list of fragments to a ViewPager2, one page per entry. addFragment
 * sends no change notification, so all pages should be added before the adapter is attached.
 */
package app.browse;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class FragmentTabAdapter extends FragmentStateAdapter {
    public final ArrayList fragments = new ArrayList();

    public FragmentTabAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance rather than creating a new one. The raw list needs the cast.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    public final void addFragment(Fragment fragment) {
        this.fragments.add(fragment);
    }
}
