package app.api;

/**
 * A generic wrapper that represents the state of a network operation.
 *
 * @param <T> The type of the data carried by the resource.
 */
public final class Resource<T> {

    /**
     * Enum to represent the status of a resource operation.
     */
    public enum Status2 {
        SUCCESS,
        ERROR,
        /**
         * No factory produces LOADING; build it through the public constructor.
         */
        LOADING
    }

    public final Status2 status;
    public final T data;

    public Resource(Status2 status, T data) {
        this.status = status;
        this.data = data;
    }

    /**
     * Creates a resource in a success state, holding the successfully fetched data.
     */
    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status2.SUCCESS, data);
    }

    /**
     * Creates a resource in an error state, holding the given data.
     */
    public static <T> Resource<T> error(T data) {
        // The error state carries a payload of type T, not an exception or a message.
        return new Resource<>(Status2.ERROR, data);
    }

}
