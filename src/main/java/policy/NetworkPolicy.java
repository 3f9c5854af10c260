package policy;

/**
 * Which networks the download manager may use.
 */
public interface NetworkPolicy {
}
