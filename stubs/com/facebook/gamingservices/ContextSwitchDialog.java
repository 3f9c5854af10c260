// Stand-in for Facebook Gaming's ContextSwitchDialog: b(dialog, response) handles the switch reply; no gaming context exists here.
package com.facebook.gamingservices;

import com.facebook.GraphResponse;

public class ContextSwitchDialog {
    public static void b(ContextSwitchDialog dialog, GraphResponse response) {
    }
}
