// Stand-in for AwesomeValidation's ValidationStyle: the app uses errors shown on TextInputLayouts.
package com.basgeekball.awesomevalidation;

public enum ValidationStyle {
    TEXT_INPUT_LAYOUT
}
