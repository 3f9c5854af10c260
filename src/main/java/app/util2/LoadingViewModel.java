/*
 * A data-binding model holding one observable loading flag. The flag starts as false, and bound
 * views update whenever set() changes it.
 */
package app.util2;

import androidx.databinding.ObservableField;
import androidx.databinding.BaseObservable;

public final class LoadingViewModel extends BaseObservable {
   public final ObservableField<Boolean> loading;

   public LoadingViewModel() {
      this.loading = new ObservableField<>(Boolean.FALSE);
   }
}
