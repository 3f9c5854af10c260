// Stand-in for Compose ui-graphics' Color (not served here); ProjectedRippleDrawable only holds one.
package graphics;

public final class LongFormatter {
}
