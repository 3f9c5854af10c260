/*
 * Takes the error handler slot of an Rx subscription and hands each failure to the serie view
 * model.
 */
package app.util.rx;

import com.weltefen.am.ui.viewmodels.SerieDetailViewModel;

import io.reactivex.rxjava3.functions.Consumer;

/** Logs a failed request of the serie screen's view model. */
public final class ViewModelConsumer implements Consumer<Throwable> {
    public final SerieDetailViewModel viewModel;
    public final int kind;

    public ViewModelConsumer(SerieDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        // The static logError receives both the view model and the error.
        SerieDetailViewModel.logError(viewModel, error);
    }
}
