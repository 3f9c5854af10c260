package com.weltefen.am.ui.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import app.api.Resource;
import app.auth.SubscriptionStatus;
import app.media.LoginResponse;
import app.plans.PaymentPlan;
import app.subscriptions.SubscriptionInfo;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.LiveDataForwarder;
import retrofit2.Call;
import timber.log.Timber;

/**
 * Signs the user in with the backend; the result reaches the login screen as a Resource.
 */
public class LoginViewModel extends ViewModel {
    public final ApiService apiService;
    public final MutableLiveData<Resource<LoginResponse>> loginResult = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();
    // The home screen's subscription checks; its observers read the ended subscription under
    // several names.
    public final MutableLiveData<LoginResponse> statusData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionStatus> stripeStatusData = new MutableLiveData<>();
    public final MutableLiveData<SubscriptionInfo> expiryData = new MutableLiveData<>();
    /**
     * Same object as expiryData, as are the two fields below: a value posted to any of the four
     * reaches the observers of all four.
     */
    public final MutableLiveData<SubscriptionInfo> refreshData = expiryData;
    public final MutableLiveData<SubscriptionInfo> subscriptionResult = expiryData;
    public final MutableLiveData<SubscriptionInfo> tokenResult = expiryData;
    // The signed-in user, whose media list holds the favourites kept on the server.
    public final MutableLiveData<SubscriptionInfo> favorites = new MutableLiveData<>();

    /**
     * The service is injected; every request in this model goes through it.
     */
    public LoginViewModel(ApiService apiService) {
        this.apiService = apiService;
    }

    /** A refused login (or no connection) is posted as an error with no data. */
    public final void login(String email, String password) {
        // Both callbacks run on the main thread, which setValue requires. Disposing in onCleared
        // keeps a late reply from posting to a cleared model.
        disposables.add(apiService.login(email, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> loginResult.setValue(Resource.success(token)), throwable -> {
                    Timber.d("In onError()%s", throwable.getMessage());
                    loginResult.setValue(Resource.error(null));
                }));
    }

    /** PUT account/update with the new name and email. */
    public final LiveData<Resource<SubscriptionInfo>> updateUser(String name, String email) {
        return resource(apiService.updateAccountBasic(name, email));
    }

    /** POST password/email: the server mails a reset code to the address. */
    public final LiveData<Resource<LoginResponse>> getPasswordForget(String email) {
        return resource(apiService.sendPasswordResetEmail(email));
    }

    /** POST password/reset with the mailed code and the new password. */
    public final LiveData<Resource<LoginResponse>> getPasswordReset(String token, String email, String password, String confirm) {
        return resource(apiService.resetPassword(token, email, password, confirm));
    }

    /** POST updatePaypal: records a PayPal-paid plan; the user on success, null when refused. */
    public final LiveData<SubscriptionInfo> subscribePlan(String packId, String transactionId, String packName, String packDuration) {
        // Transformations.map runs only while the result is observed; an error Resource maps to
        // null.
        return Transformations.map(resource(apiService.updatePaypalSubscription(packId, transactionId, packName, packDuration, "paypal")), r -> r.data);
    }

    /** POST addPlanToUser: records a card-paid plan with its Stripe token. */
    public final LiveData<SubscriptionInfo> subscribeStripe(String token, PaymentPlan plan) {
        return Transformations.map(resource(apiService.addPlan(token, plan.getStripePlanId(), plan.getPrice(), plan.getName(), plan.getPackDuration())), r -> r.data);
    }

    /** The call's reply as a Resource: success with the body, or error with no data. */
    private static <T> LiveData<Resource<T>> resource(Call<T> call) {
        // The call is enqueued at once; the returned live data stays empty until the forwarder
        // posts the reply.
        MutableLiveData<Resource<T>> result = new MutableLiveData<>();
        call.enqueue(new LiveDataForwarder<>(result));
        return result;
    }

    /** GET user: the favourites kept on the server come with the user. */
    public final void loadFavorites() {
        // Failures are only logged, so favorites keeps its last value, or stays empty.
        disposables.add(apiService.getUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(favorites::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /** GET subscription/checkexpiration: "expired" once the paid period is over. */
    public final void fetchStatus() {
        disposables.add(apiService.isExpired().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(statusData::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /** Nothing to set up: the Stripe status is read from the backend by fetchStripeStatus. */
    public final void prepareStripe() {
    }

    /** GET account/isSubscribed: the time left on a Stripe subscription. */
    public final void fetchStripeStatus() {
        disposables.add(apiService.isSubscribed().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(stripeStatusData::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /** GET cancelSubscription: ends an expired subscription on the backend. */
    public final void expireSubscription() {
        // Posts into expiryData, and so also into refreshData, subscriptionResult and tokenResult.
        disposables.add(apiService.cancelSubscription().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(expiryData::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage())));
    }

    /**
     * Sends the same cancelSubscription request as expireSubscription; loadSubscription and
     * refreshToken below do too.
     */
    public final void refreshSubscription() {
        expireSubscription();
    }

    public final void loadSubscription() {
        expireSubscription();
    }

    public final void refreshToken() {
        expireSubscription();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // clear() disposes the pending requests so none sets a value after the model is gone. The
        // container stays usable.
        disposables.clear();
    }
}
