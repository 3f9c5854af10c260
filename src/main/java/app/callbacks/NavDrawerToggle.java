package app.callbacks;

import androidx.appcompat.app.c_2;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.t_2;

/** Drawer toggle bound to the given toolbar. */
public final class NavDrawerToggle extends c_2 {
   /**
    * All toggle behaviour comes from the superclass; this only passes the toolbar through.
    */
   public NavDrawerToggle(t_2 activity, DrawerLayout layout, Toolbar toolbar) {
      super(activity, layout, toolbar);
   }
}
