package network;

/** An HTTP request whose body goes to a ResponseListener. */
public final class HttpTask {
    /**
     * Gets the body untyped, as an Object.
     */
    public interface ResponseListener {
        void onResult(Object body);
    }
}
