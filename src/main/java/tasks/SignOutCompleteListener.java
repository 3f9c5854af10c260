package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import timber.log.Timber;

/**
 * Logs the end of the Google sign-out that logout starts.
 */
public final class SignOutCompleteListener implements OnCompleteListener<Void> {
    @Override
    public void onComplete(Task<Void> task) {
        Timber.d("Google sign-out done: %s", task.isSuccessful());
    }
}
