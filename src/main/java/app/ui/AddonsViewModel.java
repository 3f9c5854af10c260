package app.ui;

import android.view.View;

import androidx.lifecycle.ViewModel;

/** The add-ons list; a failed page load shows binding's error view (CallbackAdapter kind 9). */
public final class AddonsViewModel extends ViewModel {
    /**
     * Compile-time constant; callers inline its value.
     */
    public static final int PAGE_SIZE_HINT = 20;
    /**
     * Created once with the view model and never replaced.
     */
    public final Binding binding;

    public AddonsViewModel(View errorView) {
        this.binding = new Binding(errorView);
    }

    public static final class Binding {
        public final View errorView;

        public Binding(View errorView) {
            this.errorView = errorView;
        }
    }
}
