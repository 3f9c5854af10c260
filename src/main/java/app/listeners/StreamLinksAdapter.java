package app.listeners;

/** The details fragment under the name the stream pickers use. */
public class StreamLinksAdapter extends DetailsFragment {
}
