// Stand-in for the BidMachine task type (not served here).
package io.bidmachine;

public interface Executable<T> {
    void execute(T value);
}
