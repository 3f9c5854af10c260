/*
 * Mutable holder for a byte count; callers read and write bytes directly.
 */
package download;

public final class Progress {

    public long bytes;
}
