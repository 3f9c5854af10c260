/*
 * When a profile row's button is clicked, sends the delete request for that row's profile with its
 * id as text. The call runs on the IO scheduler, and its result goes to a DeleteProfileObserver
 * built from the row holder.
 */
package nb;

import android.view.View;

import com.weltefen.am.ui.users.DeleteProfileObserver;
import com.weltefen.am.ui.users.ProfilesAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import u7.Profile;

/**
 * Deletes the profile of a row; DeleteProfileObserver reports it and reloads the list.
 */
public final class PositionClickListener implements View.OnClickListener {
    public final ProfilesAdapter.ProfileViewHolder holder;
    public final Profile profile;
    public final int position;

    public PositionClickListener(ProfilesAdapter.ProfileViewHolder holder, Profile profile, int position) {
        this.holder = holder;
        this.profile = profile;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The result is observed on the main thread, so DeleteProfileObserver gets it on the
        // thread where Android views may be changed.
        holder.adapter.apiService.api.deleteProfile(String.valueOf(profile.getId()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteProfileObserver(holder));
    }
}
