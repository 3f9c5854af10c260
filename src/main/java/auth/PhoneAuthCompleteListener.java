/*
 * Handles the end of a phone sign-in task. On success it starts BaseActivity and finishes the
 * phone screen. Otherwise it shows a short toast saying the code is invalid and leaves the screen
 * open for another try.
 */
package auth;

import android.content.Intent;
import android.widget.Toast;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.users.PhoneAuthActivity;

/**
 * Outcome of the phone sign-in: the main screen opens, or the code is reported invalid.
 */
public final class PhoneAuthCompleteListener implements OnCompleteListener {
    public final PhoneAuthActivity activity;

    public PhoneAuthCompleteListener(PhoneAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        if (task.isSuccessful()) {
            activity.startActivity(new Intent(activity, BaseActivity.class));
            // Finishing after the start takes the phone screen off the back stack, so Back from
            // the main screen does not return to it.
            activity.finish();
        } else {
            Toast.makeText(activity, "The verification code is invalid.", Toast.LENGTH_SHORT).show();
        }
    }
}
