/*
 * RxJava observer for a registration request made by RegisterActivity. A success result is cast to
 * LoginResponse, stored as the user through the activity's data factory, and the activity is
 * replaced by the registration-success screen. An error reveals the error view and hides the
 * loader; an HTTP error's body is parsed as a LoginResponse and its message shown, while other
 * errors or unreadable bodies open the login error dialog.
 */
package app.ui.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import app.media.LoginResponse;

import app.util2.DialogHelper;

import com.weltefen.am.ui.register.RegisterActivity;
import com.weltefen.am.ui.register.RegistrationSucess;
import com.google.gson.Gson;

import io.reactivex.rxjava3.disposables.Disposable;

import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import io.reactivex.rxjava3.core.Observer;

import retrofit2.HttpException;

public final class RegisterCallback implements Observer {

    public final RegisterActivity activity;


    public RegisterCallback(RegisterActivity activity) {
        this.activity = activity;
    }


    /**
     * The subscription is not kept, so this observer cannot cancel the request itself.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        // The raw Observer delivers Object; anything but a LoginResponse throws
        // ClassCastException.
        LoginResponse res = (LoginResponse) o;

        activity.dataFactory.setUser(res);

        // start successfull activity
        Intent intent = new Intent(activity, RegistrationSucess.class);
        activity.startActivity(intent);
        // Finishing after starting the success screen removes the form from the back stack.
        activity.finish();

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {
        // stop progress bar
        activity.binding.errorView.setVisibility(View.VISIBLE);
        activity.binding.loadingView.setVisibility(View.GONE);


        // Errors other than HttpException show the dialog; e.c and its errorBody must be non-null, or
        // requireNonNull throws.
        if (!(throwable instanceof HttpException)) {
            // Failures without an HTTP response have no body to parse, so only the dialog is
            // shown.
            DialogHelper.showLoginErrorDialog(activity);
            return;
        }
        HttpException e = (HttpException) throwable;
        ResponseBody raw = Objects
                .requireNonNull(Objects.requireNonNull(e.response()).errorBody());

        try {
            Gson gson = new Gson();
            // string() reads the whole body and closes it, so the body can be read only once.
            LoginResponse loginResult = gson.fromJson(raw.string(), LoginResponse.class);
            // The server refused the sign-up: its message (e.g. the email is taken) shows in the error view.
            activity.binding.errorView.setText(loginResult.getMessage());
        } catch (IOException exception) {
            DialogHelper.showLoginErrorDialog(activity);
            return;
        }
    }

    /**
     * Nothing to do on completion; onNext has already finished the activity.
     */
    @Override
    public void onComplete() {

    }
}
