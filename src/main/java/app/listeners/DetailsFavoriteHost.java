package app.listeners;

/** The details fragment under the name its favourite-link dialog uses. */
public class DetailsFavoriteHost extends DetailsFragment {
}
