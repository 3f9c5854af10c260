/*
 * Fills the screen in two passes: the cast member passed in the intent is shown at once, then the
 * backend's fuller record replaces it through the same show method. Alongside this, the person's
 * external ids are fetched to set up the twitter button, and the filmography is paged into a grid.
 * The repository, settings manager, media API and view-model factory are public fields that
 * onCreate reads but never sets, so they must be assigned before it runs.
 */
package com.weltefen.am.ui.casts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.weltefen.am.ui.viewmodels.CastersViewModel;

import app.api.ApiService;
import app.casts.FilmographieAdapter;
import app.credits.CastItem;
import app.ui.binding.CastDetailsBinding;
import app.ui.dialogs.ClickDispatcher;
import app.util2.ViewUtils;
import datasource.ObserverListener;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.MovieRepository;
import settings.AdSettings;

/**
 * Details screen for one cast member, opened with the "cast" extra: the person is loaded from the
 * backend and shown with their filmography (a title opens its details); the twitter button opens
 * their account.
 */
public class CastDetailsActivity extends AppCompatActivity {
    public static final int MARKER = 0;

    public ViewModelProvider.Factory viewModelFactory;
    public MovieRepository repository;
    public AdSettings settingsManager;
    // The media database API (the person's external ids).
    public ApiService mediaApi;

    public CastDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CastDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The extra is required; without it, cast is null and the next line throws.
        CastItem cast = getIntent().getParcelableExtra("cast");
        show(cast);
        // A failed request is ignored, which leaves the extra's name and image on screen.
        repository.api.getCastDetail(cast.getId(), settingsManager.getSettings().id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::show, e -> { });
        // The cast id must be a decimal integer string here; the button gets its listener from
        // this code only once the ids arrive.
        mediaApi.getPersonExternalIds(Integer.parseInt(cast.getId()), settingsManager.getSettings().apiKey)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(ids -> binding.twitterButton.setOnClickListener(new ClickDispatcher(2, this, ids)), e -> { });
        FilmographieAdapter adapter = new FilmographieAdapter(this);
        binding.filmographyList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.filmographyList.setAdapter(adapter);
        CastersViewModel viewModel = new ViewModelProvider(this, viewModelFactory).get(CastersViewModel.class);
        // Each page number the list asks for becomes one filmography request, with paging set by
        // the view model's config, and updates are delivered only while this activity's lifecycle
        // allows.
        ObserverListener.list(page -> repository.api.getFilmographyDetail(cast.getId(), settingsManager.getSettings().id, page),
                viewModel.config).observe(this, adapter::submitList);
    }

    /**
     * Only a non-null image is loaded, so a record without one keeps whatever the image view
     * already shows.
     */
    private void show(CastItem cast) {
        binding.castName.setText(cast.getName());
        if (cast.getImage() != null) {
            ViewUtils.loadImage(this, binding.castImage, cast.getImage());
        }
    }
}
