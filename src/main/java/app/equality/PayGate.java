package app.equality;

import app.api.ApiService;
import app.media.LoginResponse;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Asks the server whether the user's subscription has expired (CallbackDispatcher kind 2); the
 * checker acts on the answer. appMngr, settingsManager and apiClient are the gate itself, under
 * the names the dispatcher uses.
 */
public final class PayGate {
    public final PayGate appMngr = this;
    public final PayGate settingsManager = this;
    public final PayGate apiClient = this;
    public final ApiService api;
    public final EqualityChecker equalityChecker;
    /**
     * Disposing this cancels every subscription the gate added to it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Starts null and holds an answer only once one is assigned.
     */
    public LoginResponse status;

    public PayGate(ApiService api, EqualityChecker equalityChecker) {
        this.api = api;
        this.equalityChecker = equalityChecker;
    }

    public ApiService service() {
        return api;
    }
}
