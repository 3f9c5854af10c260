package consumers;

import androidx.lifecycle.MutableLiveData;

import app.util.rx.LiveDataConsumer;

/** LiveDataConsumer under the name the streaming screen's report uses. */
public final class ValueConsumer extends LiveDataConsumer {
    /**
     * Raw MutableLiveData: the value type is not checked here.
     */
    public ValueConsumer(MutableLiveData liveData, int kind) {
        super(liveData, kind);
    }
}
