/*
 * Logs the outcome of a Google Play services Task through Timber under the tag "TAG", with the
 * behaviour picked by a kind number fixed at construction. Kind 0 ignores the task entirely. Any
 * other kind logs the result at debug level when the task succeeded, and logs its exception as a
 * warning when it failed.
 */
package app.callbacks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import timber.log.Timber;


public final class ActivationCompleteListener implements OnCompleteListener {

    public final int kind;


    public ActivationCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        switch (kind) {
            case 0: {
                break;
            }
            default: {
                if (task.isSuccessful()) {
                    if (task.isSuccessful()) {
                        Timber.tag("TAG").d("onActivate: %s", task.getResult());
                    } else {
                        Timber.tag("TAG").e(task.getException());
                    }
                } else {
                    Timber.tag("TAG").w(task.getException());
                }
                break;
            }
        }
    }
}
