/*
 * Sends each value emitted by an Rx stream into a MutableLiveData.
 */
package app.util.rx;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

/** Posts each result to the LiveData the screen observes. */
public class LiveDataConsumer implements Consumer<Object> {
    public final MutableLiveData liveData;
    public final int kind;

    public LiveDataConsumer(MutableLiveData liveData, int kind) {
        this.liveData = liveData;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void accept(Object value) {
        // setValue must run on the main thread, so the stream has to deliver its values there.
        liveData.setValue(value);
    }
}
