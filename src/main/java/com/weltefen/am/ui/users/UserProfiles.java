/*
 * Runs the profiles screen. onCreate inflates the binding, gets the Navigator view model, hands it
 * to the ProfilesAdapter and starts the first profile load. The add button and the avatar upload
 * both report to a ProfilesUpdateObserver, which reloads the list once the server answers. Avatar
 * editing is a two-step flow: editedProfile must be set before the image picker returns, and
 * onActivityResult turns the picked image into a multipart upload for that profile.
 */
package com.weltefen.am.ui.users;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.File;

import repository.ApiService;
import app.handlers.CapturedCallback;
import app.ui.binding.UserProfilesBinding;
import config.ItemActionCallback;
import imagepicker.ImagePickerBuilder;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import nb.Navigator;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import u7.Profile;

/**
 * The account's profiles: pick one to watch as (then the main screen opens), add, delete, or
 * give one a new avatar in edit mode.
 */
public class UserProfiles extends AppCompatActivity {
    public ApiService apiService;
    public ItemActionCallback actionCallback;
    public UserProfilesBinding binding;
    public Navigator viewModel;
    public ProfilesAdapter adapter;
    /** The profile whose avatar the next picked image replaces. */
    public Profile editedProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UserProfilesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The Navigator comes from this activity's ViewModelProvider, so it outlives configuration
        // changes. It is the same instance the adapter gets, which lets both share editMode.
        viewModel = new ViewModelProvider(this).get(Navigator.class);
        adapter = new ProfilesAdapter(viewModel);
        adapter.actionHandler = new CapturedCallback(this, 0);
        binding.profilesList.setLayoutManager(new LinearLayoutManager(this));
        binding.profilesList.setAdapter(adapter);
        // The name is read from the text field at click time, so an empty field sends an empty
        // name. When the create call succeeds, ProfilesUpdateObserver reloads the list.
        binding.addProfileButton.setOnClickListener(v -> apiService.api.createProfile(binding.profileName.getText().toString())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfilesUpdateObserver(this)));
        // Starts the first load of the list: network work on an I/O thread, with
        // ProfilesLoadObserver called on the main thread.
        apiService.loadProfiles().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfilesLoadObserver(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful image-picker result with an Intent, for a profile chosen for editing,
        // goes further. Any other activity result, or a cancelled pick, leaves the profiles
        // untouched.
        if (requestCode != ImagePickerBuilder.REQUEST_CODE || resultCode != RESULT_OK || data == null || editedProfile == null) {
            return;
        }
        Uri uri = data.getData();
        // The File is built from the URI's path component, so the upload reads the image from that
        // path.
        File file = new File(uri.getPath());
        // The image goes in the form field "image" under the file's own name. The profile id and
        // the user id travel as separate text/plain parts.
        MultipartBody.Part image = MultipartBody.Part.createFormData("image", file.getName(), RequestBody.create(file, MediaType.parse("image/*")));
        RequestBody id = RequestBody.create(String.valueOf(editedProfile.getId()), MediaType.parse("text/plain"));
        RequestBody userId = RequestBody.create(String.valueOf(actionCallback.getUser().getId()), MediaType.parse("text/plain"));
        // The upload runs in the background, while edit mode is switched off straight away rather
        // than after the reply.
        apiService.api.uploadAvatarProfile(image, id, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ProfilesUpdateObserver(this));
        // The avatar is changed: out of edit mode, Select picks the profile again.
        viewModel.editMode.setValue(Boolean.FALSE);
    }
}
