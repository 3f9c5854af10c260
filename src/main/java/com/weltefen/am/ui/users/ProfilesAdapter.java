/*
 * Shows a list of profiles in a RecyclerView, one data-bound row per Profile with a name, an
 * avatar and delete, select and open buttons. The list, context, callbacks and ApiService are
 * public fields that ProfilesLoadObserver and ProfilesRefreshObserver fill before calling
 * notifyDataSetChanged. Each ViewHolder reaches those fields through its adapter reference. The
 * navigator given to the constructor is bound into every inflated row.
 */
package com.weltefen.am.ui.users;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.weltefen.am.R;

import d9.ItemClickListener;

import config.ItemActionCallback;

import java.util.List;

import repository.ApiService;

import app.ui.binding.ItemProfilesBinding;

import nb.Navigator;
import nb.PositionClickListener;

import app.util2.ViewUtils;

import u7.Profile;

import app.ui.dialogs.ClickDispatcher2;

public final class ProfilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Navigator navigator;

    public ProfileClickListener clickListener;

    public ProfileActionHandler actionHandler;

    /**
     * Set to the profiles screen on each load; used for avatar loading here and for toasts in
     * DeleteProfileObserver.
     */
    public Context context;

    /**
     * Null until the first load; getItemCount then reports 0, so onBindViewHolder is never called
     * with a null list.
     */
    public List<Profile> profiles;

    public ItemActionCallback actionCallback;

    public ApiService apiService;

    /**
     * Has no methods; DeleteProfileObserver casts the stored handler to CapturedCallback to reach
     * the screen it wraps.
     */
    public interface ProfileActionHandler {
    }

    public interface ProfileClickListener {
    }

    public final class ProfileViewHolder extends RecyclerView.ViewHolder {

        public final ItemProfilesBinding binding;

        public final ProfilesAdapter adapter;

        public ProfileViewHolder(ItemProfilesBinding itemProfilesBinding) {
            super(itemProfilesBinding.getRoot());
            this.binding = itemProfilesBinding;
            // Keeps the enclosing adapter so listeners and observers created for this row can read
            // its shared fields.
            this.adapter = ProfilesAdapter.this;
        }
    }

    public ProfilesAdapter(Navigator navigator) {
        this.navigator = navigator;
    }

    @Override
    public final int getItemCount() {
        List<Profile> list = this.profiles;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ProfileViewHolder profileViewHolder = (ProfileViewHolder) holder;
        ProfilesAdapter profilesAdapter = profileViewHolder.adapter;
        // Reads the current list at bind time, so position must be below its size; replacing the
        // list needs notifyDataSetChanged before rows are bound again.
        Profile profile = profilesAdapter.profiles.get(position);
        ItemProfilesBinding itemProfilesBinding = profileViewHolder.binding;
        itemProfilesBinding.name.setText(profile.getName());
        ViewUtils.loadImage(profilesAdapter.context, itemProfilesBinding.avatar, profile.getAvatarUrl());
        // Listeners are rebuilt on every bind, so a recycled row never keeps the profile or
        // position of the row it showed before.
        itemProfilesBinding.deleteButton.setOnClickListener(new ClickDispatcher2(14, profileViewHolder, profile));
        itemProfilesBinding.selectButton.setOnClickListener(new PositionClickListener(profileViewHolder, profile, position));
        itemProfilesBinding.openButton.setOnClickListener(new ItemClickListener(11, profileViewHolder, profile));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row view itself when the holder
        // is laid out.
        ItemProfilesBinding itemProfilesBinding = DataBindingUtil.inflate(layoutInflater, R.layout.item_profiles, parent, false);
        itemProfilesBinding.setNavigator(this.navigator);
        return new ProfileViewHolder(itemProfilesBinding);
    }
}
