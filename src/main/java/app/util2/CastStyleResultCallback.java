/*
 * Cast ResultCallback that treats the result as a RemoteMediaClient.MediaChannelResult and logs
 * the status code when a style request fails; success is silent.
 */
package app.util2;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

public final class CastStyleResultCallback implements ResultCallback {
    @Override
    public final void onResult(Result result) {
        // This cast throws ClassCastException if the callback is attached to any other result
        // type.
        RemoteMediaClient.MediaChannelResult channelResult = (RemoteMediaClient.MediaChannelResult) result;
        if (!channelResult.getStatus().isSuccess()) {
            Log.e("TAG", "Failed to set the style, status code: " + result.getStatus().getStatusCode());
        }
    }
}
