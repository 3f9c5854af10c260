package repository;

import app.subscriptions.SubscriptionInfo;
import io.reactivex.rxjava3.core.Observable;

/**
 * The account's backend calls: the signed-in user, its profiles and devices.
 */
public final class ApiService {
    public final app.api.ApiService api;

    public ApiService(app.api.ApiService api) {
        this.api = api;
    }

    public Observable<SubscriptionInfo> getUserProfile() {
        return api.getUser();
    }

    /** The user, whose profiles list the profiles screen shows. */
    public Observable<SubscriptionInfo> loadProfiles() {
        // Same call as getUserProfile; the profiles come inside the returned user.
        return api.getUser();
    }
}
