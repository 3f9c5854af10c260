// Stand-in for BidMachine analytics' event store type (not served here).
package store;

public interface EventStore {
}
