package unnamed;

import org.reactivestreams.Publisher;

/**
 * Supplies a Publisher of values of type T.
 */
public interface DataSourceProvider<T> {

    /** Returns a data source */
    Publisher<T> source();
}
