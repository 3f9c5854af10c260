/*
 * Fades a new drawable in over whatever the target ImageView currently shows, by installing a
 * two-layer TransitionDrawable and starting it for the given duration.
 */
package app.image.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public final class CrossFadeTransition implements Transition<Drawable> {

	public final int duration;

	public final boolean crossFade;

	public CrossFadeTransition(int duration, boolean crossFade) {
		this.duration = duration;
		this.crossFade = crossFade;
	}

	@Override
	public boolean transition(Drawable current, ViewAdapter adapter) {
		// adapter must be an ImageViewTarget whose view is an ImageView.
		Drawable previous = ((ImageView) ((ImageViewTarget) adapter).getView())
				.getDrawable();

		// An empty view gets a transparent first layer, so the array holds no null and the image
		// fades in from nothing.
		if (previous == null) {
			previous = new ColorDrawable(Color.TRANSPARENT);
		}

		TransitionDrawable transitionDrawable =
				new TransitionDrawable(new Drawable[]{previous, current});
		// With false, the old layer stays fully drawn underneath while the new one fades in; with
		// true the old one also fades out.
		transitionDrawable.setCrossFadeEnabled(crossFade);
		transitionDrawable.startTransition(duration);

		((ImageView) ((ImageViewTarget) adapter).getView())
				.setImageDrawable(transitionDrawable);

		// True reports that this transition set the view's drawable itself.
		return true;
	}

}
