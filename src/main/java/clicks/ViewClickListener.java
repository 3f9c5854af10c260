package clicks;

import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.login.LoginActivity;
import com.weltefen.am.ui.register.RegisterActivity;

/**
 * Click handler shared by several views; kind picks the action and the target's type.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            // kind 6: the sign-up screen's login button.
            case 6: {
                // Kind 6 needs a RegisterActivity target, or this cast throws.
                RegisterActivity activity = (RegisterActivity) target;
                activity.startActivity(new Intent(activity, LoginActivity.class));
                // Finishing keeps Back on the login screen from returning to sign-up.
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
