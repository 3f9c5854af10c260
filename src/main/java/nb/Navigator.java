package nb;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * State of the profiles screen that the profile rows read: edit mode (a row's avatar button then
 * picks a new avatar), whether profiles exist and whether the list shows.
 */
public class Navigator extends ViewModel {
    /**
     * LiveData so rows can observe it. All three start false: no edit mode, no profiles, list
     * hidden.
     */
    public final MutableLiveData<Boolean> editMode = new MutableLiveData<>(Boolean.FALSE);
    public final ObservableField<Boolean> hasProfiles = new ObservableField<>(Boolean.FALSE);
    public final ObservableField<Boolean> showContent = new ObservableField<>(Boolean.FALSE);
}
