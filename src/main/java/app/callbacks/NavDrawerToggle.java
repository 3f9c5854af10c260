/*
 * Drawer toggle tying the drawer to the toolbar, passing 0 for both the open and close
 * accessibility description string resources.
 */
package app.callbacks;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.fragment.app.FragmentActivity;

/** Drawer toggle bound to the given toolbar. */
public final class NavDrawerToggle extends ActionBarDrawerToggle {
   public NavDrawerToggle(FragmentActivity activity, DrawerLayout layout, Toolbar toolbar) {
      super(activity, layout, toolbar, 0, 0);
   }
}
