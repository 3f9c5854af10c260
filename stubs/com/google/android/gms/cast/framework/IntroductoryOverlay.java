// Stand-in for Google Cast's IntroductoryOverlay: the first-use hint over the cast button; removing it reports it dismissed.
package com.google.android.gms.cast.framework;

import android.app.Activity;
import android.view.MenuItem;

/**
 * Nothing is drawn: show only marks the overlay as shown, and the title, color and single-time
 * settings are ignored; remove calls the dismissed listener only if show came first.
 */
public interface IntroductoryOverlay {
    void show();

    void remove();

    interface OnOverlayDismissedListener {
        void onOverlayDismissed();
    }

    class Builder {
        private OnOverlayDismissedListener listener;

        public Builder(Activity activity, MenuItem menuItem) {
        }

        public Builder setTitleText(String title) {
            return this;
        }

        public Builder setOverlayColor(int colorRes) {
            return this;
        }

        public Builder setSingleTime() {
            return this;
        }

        public Builder setOnOverlayDismissedListener(OnOverlayDismissedListener listener) {
            this.listener = listener;
            return this;
        }

        public IntroductoryOverlay build() {
            OnOverlayDismissedListener dismissed = listener;
            return new IntroductoryOverlay() {
                private boolean shown;

                @Override
                public void show() {
                    shown = true;
                }

                @Override
                public void remove() {
                    if (shown && dismissed != null) {
                        dismissed.onOverlayDismissed();
                    }
                    shown = false;
                }
            };
        }
    }
}
