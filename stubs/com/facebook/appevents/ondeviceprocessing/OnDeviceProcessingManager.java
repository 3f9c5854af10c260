// Stand-in for the Facebook SDK's OnDeviceProcessingManager (the code calls only its shrunk members, which the published artifact lacks, and Facebook's services can't be reached here): its event-sending lambda does nothing, as no event is sent.
package com.facebook.appevents.ondeviceprocessing;

import com.facebook.appevents.AppEvent;

public final class OnDeviceProcessingManager {
    public static void b(String applicationId, AppEvent event) {
    }
}
