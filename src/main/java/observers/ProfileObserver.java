/*
 * Takes the signed-in user from an RxJava stream and writes its name and email into the
 * edit-profile screen's text input layouts. It then loads the avatar into the binding's image
 * view. Subscription, error and completion are ignored, so a failed load leaves the form as it
 * was.
 */
package observers;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.weltefen.am.R;
import com.weltefen.am.ui.profile.EditProfileActivity;

import app.subscriptions.SubscriptionInfo;
import app.util2.ViewUtils;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Fills the edit-profile form with the signed-in user's name, email and avatar.
 */
public final class ProfileObserver implements Observer<SubscriptionInfo> {
    public final EditProfileActivity activity;

    public ProfileObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(SubscriptionInfo user) {
        setText(R.id.til_name, user.getName());
        setText(R.id.til_email, user.getEmail());
        // The binding may still be null here; the avatar is then skipped, while the name and email
        // are still filled.
        if (activity.binding != null) {
            ViewUtils.loadImage(activity, activity.binding.avatarImage, user.getAvatar());
        }
    }

    /**
     * Finds the layout by id on the activity and writes into its inner EditText. getEditText
     * returns null when the layout holds no field, and the write is then skipped.
     */
    private void setText(int layoutId, String text) {
        EditText input = ((TextInputLayout) activity.findViewById(layoutId)).getEditText();
        if (input != null) {
            input.setText(text);
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
