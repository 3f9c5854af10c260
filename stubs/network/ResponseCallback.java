// Stand-in for BidMachine's network response-callback type (not served here).
package network;

public interface ResponseCallback<T> {
}
