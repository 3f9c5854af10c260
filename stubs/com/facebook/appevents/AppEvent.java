// Stand-in for the Facebook SDK's AppEvent (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): an app event (none is logged here).
package com.facebook.appevents;

public class AppEvent {
}
