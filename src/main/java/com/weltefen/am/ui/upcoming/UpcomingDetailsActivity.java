package com.weltefen.am.ui.upcoming;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.weltefen.am.ui.viewmodels.UpcomingViewModel;

import app.ui.binding.UpcomingDetailsBinding;
import app.util2.ViewUtils;
import model.Movie;

/**
 * Details screen for one upcoming title, opened from the home's upcoming row with the "movie"
 * extra: the title is loaded again (upcoming/show/{id}) through the view model and shown.
 */
public class UpcomingDetailsActivity extends AppCompatActivity {
    public ViewModelProvider.Factory viewModelFactory;

    public UpcomingDetailsBinding binding;
    public UpcomingViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = UpcomingDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The "movie" extra is required. It is shown at once, and its id drives the reload.
        Movie movie = getIntent().getParcelableExtra("movie");
        show(movie);
        viewModel = new ViewModelProvider(this, viewModelFactory).get(UpcomingViewModel.class);
        // Every loaded result overwrites all four fields. show needs a non-null movie.
        viewModel.upcomingItems.observe(this, this::show);
        viewModel.loadUpcomingDetails(movie.getId());
    }

    private void show(Movie movie) {
        binding.upcomingTitle.setText(movie.getTitle());
        binding.upcomingRelease.setText(movie.getReleaseDate());
        binding.upcomingOverview.setText(movie.getOverview());
        ViewUtils.loadImage(this, binding.upcomingImage, movie.getBackdropPath());
    }
}
