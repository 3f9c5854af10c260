/*
 * Handles a pick in the network spinner of NetworkGenresFragment. It swaps the spinner for the
 * genre button, shows the network's name and stores its id as a string in networkId. It observes a
 * switchMap over networkId with a NetworkObserver, at most once per view lifecycle owner.
 */
package app.browse;

import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import com.weltefen.am.ui.viewmodels.NetworksViewModel;

import carousel.CarouselItem;
import genres.GenreMapper;

public final class NetworkSelectionListener implements AdapterView.OnItemSelectedListener {
    public final NetworkGenresFragment fragment;
    private LifecycleOwner observedOwner;

    public NetworkSelectionListener(NetworkGenresFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        this.fragment.binding.genreSpinner.setVisibility(View.GONE);
        this.fragment.binding.genreButton.setVisibility(View.VISIBLE);
        CarouselItem carouselItem = (CarouselItem) adapterView.getItemAtPosition(position);
        this.fragment.binding.genreTitle.setText(carouselItem.getName());
        // The id is stored as a string and set before the mapped source below is first observed.
        this.fragment.viewModel.networkId.setValue(String.valueOf(carouselItem.getId()));
        NetworksViewModel viewModel = this.fragment.viewModel;
        LifecycleOwner owner = this.fragment.getViewLifecycleOwner();
        // Example: the first pick observes. A second pick on the same view only changes networkId,
        // which the existing switchMap already follows. After the view is recreated the owner
        // differs, so one new observation is added.
        if (owner != this.observedOwner) {
            this.observedOwner = owner;
            Transformations.switchMap(viewModel.networkId, new GenreMapper(viewModel, 2)).observe(
                    owner, new NetworkObserver(this, 1));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {}
}
