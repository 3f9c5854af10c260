// Stand-in for BidMachine's network error-callback type (not served here).
package network;

public interface ErrorCallback<T> {
}
