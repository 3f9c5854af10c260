package clicks;

import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.login.PasswordForget;

/**
 * Click handler of dialog confirm buttons; kind picks the target's type and the action.
 */
public final class GetCodeClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public GetCodeClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // kind 3: after a password reset, back to the login screen.
            case 3: {
                // Kind 3 requires a PasswordForget target, or this cast throws.
                PasswordForget activity = (PasswordForget) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Finishing drops the reset screen, so Back does not return to it.
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
