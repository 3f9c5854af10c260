package buttons;

import android.content.Intent;
import android.view.View;

import com.weltefen.am.ui.base.BaseActivity;
import com.weltefen.am.ui.register.RegistrationSucess;

/**
 * Click handler shared by several buttons; kind picks the action and the target's type.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ButtonClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // A kind without a case does nothing.
        switch (kind) {
            // kind 5: the registration done screen's continue button opens the main screen.
            case 5: {
                // With kind 5, target must be a RegistrationSucess or this cast throws.
                RegistrationSucess activity = (RegistrationSucess) target;
                activity.startActivity(new Intent(activity, BaseActivity.class));
                // Finishing keeps Back from reopening the done screen.
                activity.finish();
                break;
            }
            default:
                break;
        }
    }
}
