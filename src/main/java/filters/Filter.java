package filters;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * A predicate over the download lists' items of type T. It extends the raw Predicate, so the
 * dispatchers that serve several filters implement test(Object).
 */
@SuppressWarnings("rawtypes")
public interface Filter<T> extends Predicate {
}
