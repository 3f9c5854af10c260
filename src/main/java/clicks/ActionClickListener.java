package clicks;

import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.splash.SplashActivity;

import app.callbacks.ProfileDataSubscriber;

/**
 * Click handler shared by several screens; kind picks the target's type and the action.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kinds without a case are ignored.
        switch (kind) {
            // kind 1: the email-verify notice's restart button starts the app again, so a
            // verification made meanwhile is read anew.
            case 1: {
                // Kind 1 requires a ProfileDataSubscriber target, or this cast throws.
                ProfileDataSubscriber subscriber = (ProfileDataSubscriber) target;
                subscriber.fragment.startActivity(new Intent(subscriber.fragment.requireActivity(), SplashActivity.class));
                // The current activity is finished so Back cannot return to the screen from before
                // the restart.
                subscriber.fragment.requireActivity().finish();
                break;
            }
            default:
                break;
        }
    }
}
