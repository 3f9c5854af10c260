/*
 * Exposes one entry as LiveData by integer id, or all entries as a Flowable.
 */
package app.data.dao;

import androidx.lifecycle.LiveData;
import io.reactivex.rxjava3.core.Flowable;

public interface ContentDao {

    LiveData observeById(int id);

    Flowable observeAll();
}
