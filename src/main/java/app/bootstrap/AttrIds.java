/*
 * Holds two fixed arrays of theme attribute resource IDs, grouped as primary and secondary.
 */
package app.bootstrap;

import com.weltefen.am.R;

public final class AttrIds {
    public static final int[] attrIdsPrimary = {R.attr.baseIndicatorTxt, R.attr.deleteVideoTxt, R.attr.downloadVideo};
    public static final int[] attrIdsSecondary = {R.attr.styleAccentTxt, R.attr.styleHeaderTxt};
}
