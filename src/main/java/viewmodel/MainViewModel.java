package viewmodel;

import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

/**
 * State that the main binding shows: whether data arrived and whether it is still loading.
 */
public class MainViewModel extends ViewModel {
    public final ObservableField<Boolean> loadingState = new ObservableField<>(Boolean.FALSE);

    public final ObservableField<Boolean> dataState = new ObservableField<>(Boolean.FALSE);
}
