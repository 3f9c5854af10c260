package playback;

/** Hands a result to its callback (CallbackHandler runs the DispatchTask). */
public final class ResultDispatcher {
    public interface Callback {
        void deliver(Object result);
    }

    public final Callback callback;
    public Object result;

    public ResultDispatcher(Callback callback) {
        this.callback = callback;
    }

    public final class DispatchTask {
        /**
         * Lets code that holds only the task reach its dispatcher's callback and result.
         */
        public final ResultDispatcher this$0 = ResultDispatcher.this;
    }
}
