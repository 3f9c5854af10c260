/*
 * Builds the settings screen from its binding and wires each button: account editing, a
 * subtitle-size picker, confirm dialogs that clear My List or the watch history, and an
 * app-password check whose results go to an observer. The preference screens are added as a
 * fragment in the settings container. For a premium user it also fetches the subscription status
 * and shows a cancel button. onPlanSelected takes a confirmed cancellation to the server and hands
 * the reply to another observer.
 */
package com.weltefen.am.ui.settings;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.weltefen.am.R;
import com.weltefen.am.ui.profile.EditProfileActivity;
import com.weltefen.am.ui.viewmodels.LoginViewModel;
import com.weltefen.am.ui.viewmodels.SettingsViewModel;

import java.util.ArrayList;
import java.util.Arrays;

import app.browse.LiveDataObserver2;
import app.casts.CastObserver;
import app.data.dao.HistoryDao;
import app.player.callbacks.SubtitleOptionClickListener;
import app.subscriptions.SubscriptionInfo;
import app.ui.binding.SettingsBinding;
import app.ui.dialogs.MultiActionClickListener;
import config.ItemActionCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MovieRepository;
import settings.SettingsFragment;
import settingsobservers.SettingsObserver;
import subscriptions.SubscriptionHost;
import timber.log.Timber;

/**
 * Settings: account, subtitle size, clearing My List, the app password check and the preference
 * screens (notifications, storage, browser). A premium user's subscription is checked for expiry
 * (CastObserver kind 6).
 */
public class SettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int PREF_FLAG = 0;
    public static int flag;
    public static int initMarker;

    public ViewModelProvider.Factory viewModelFactory;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public MovieRepository mediaRepository;
    public ItemActionCallback authManager;
    public SettingsBinding binding;
    public LoginViewModel viewModel;
    public SettingsViewModel settingsViewModel;
    public HistoryDao historyDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both view models come from one provider scoped to this activity, so they survive
        // rotation; viewModelFactory is read here, so it has to be injected before this line.
        ViewModelProvider provider = new ViewModelProvider(this, viewModelFactory);
        viewModel = provider.get(LoginViewModel.class);
        settingsViewModel = provider.get(SettingsViewModel.class);
        // Shows the stored size, or "16f" when nothing has been saved yet.
        binding.currentSubtitleSize.setText(String.format(getString(R.string.current_subtitle), preferences.getString("subs_size", "16f")));
        binding.accountButton.setOnClickListener(v -> startActivity(new Intent(this, EditProfileActivity.class)));
        // The picker offers these six fixed strings, from 12f to 24f; the click listener gets the
        // list so it can map the picked index, e.g. index 2, back to "16f".
        ArrayList<String> sizes = new ArrayList<>(Arrays.asList("12f", "14f", "16f", "18f", "20f", "24f"));
        binding.subtitleSizeButton.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setItems(sizes.toArray(new String[0]), new SubtitleOptionClickListener(1, this, sizes)).show());
        binding.clearMyListButton.setOnClickListener(v -> confirmClearMyList());
        binding.clearHistoryButton.setOnClickListener(v -> confirmClearHistory());
        // Registered once in onCreate so every password check's result reaches the observer while
        // the activity lives; each button press sends the typed text to search.
        settingsViewModel.searchResults.observe(this, new SettingsObserver(this, 8));
        binding.appPasswordButton.setOnClickListener(v -> settingsViewModel.search(binding.appPassword.getText().toString()));
        // Only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it again would rebuild it and drop its restored state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.settings_container, new SettingsFragment()).commit();
        }
        // A null user, or one whose premium is not 1, gets no status check, and the cancel button
        // keeps the visibility the layout gives it.
        SubscriptionInfo user = authManager.getUser();
        if (user != null && user.getPremium() == 1) {
            viewModel.fetchStatus();
            viewModel.statusData.observe(this, new CastObserver(this, 6));
            binding.cancelSubscriptionButton.setVisibility(View.VISIBLE);
            binding.cancelSubscriptionButton.setOnClickListener(new MultiActionClickListener(15, new SubscriptionHost(this), user));
        }
    }

    /**
     * Reuses the history-removal dialog layout with its own title; confirming goes to
     * MultiActionClickListener kind 14 with this dialog, while cancel and close only dismiss.
     */
    private void confirmClearMyList() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText("Clear My List ?");
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new MultiActionClickListener(14, this, dialog));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /** Empties the watch history that the continue-watching row shows, once confirmed. */
    private void confirmClearHistory() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText("Clear watch history ?");
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(v -> {
            // The dao call runs on the io scheduler so the database work stays off the main
            // thread; the dialog closes at once without waiting, and no completion or error is
            // shown.
            Completable.fromAction(historyDao::clearHistory).subscribeOn(Schedulers.io()).subscribe();
            dialog.dismiss();
        });
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Cancels the confirmed subscription through its payment method's endpoint; LiveDataObserver2
     * (kind 7) then starts the app again.
     */
    public static void onPlanSelected(SettingsActivity activity, SubscriptionInfo user, boolean confirmed) {
        // A declined confirmation makes no request and leaves the subscription as it is.
        if (!confirmed) {
            return;
        }
        // The "paypal" payment method has its own cancel endpoint; any other value, null included,
        // goes to the general one.
        Observable<SubscriptionInfo> cancel = "paypal".equals(user.getPaymentMethod())
                ? activity.mediaRepository.api.cancelPaypalSubscription() : activity.mediaRepository.api.cancelSubscription();
        // The reply is put into a LiveData so the observer below runs only while the activity is
        // active; observeOn the main thread is needed because setValue must be called there. On
        // error only a debug line is logged, the LiveData stays empty and the observer never
        // fires.
        MutableLiveData<SubscriptionInfo> ended = new MutableLiveData<>();
        cancel.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ended::setValue, throwable -> Timber.d("In onError()%s", throwable.getMessage()));
        ended.observe(activity, new LiveDataObserver2(activity, 7));
    }
}
