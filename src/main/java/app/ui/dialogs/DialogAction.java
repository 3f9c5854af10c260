package app.ui.dialogs;

import app.equality.EqualityChecker;
import app.media.LoginResponse;
import io.reactivex.rxjava3.functions.Consumer;

/** Hands a result to its target; kind 4: the subscription status to the pay gate's checker. */
public final class DialogAction implements Consumer<Object> {
    public final Object target;
    public final int kind;

    public DialogAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * The target must be an EqualityChecker and the value a LoginResponse; any other type throws
     * ClassCastException.
     */
    @Override
    public void accept(Object value) {
        ((EqualityChecker) target).onStatus((LoginResponse) value);
    }
}
