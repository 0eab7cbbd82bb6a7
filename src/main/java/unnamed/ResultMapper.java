/*
 * Converts a whole Observable of T into one non-null value of type R.
 */
package unnamed;

public interface ResultMapper<T, R> {

	@io.reactivex.annotations.NonNull
	R apply(@io.reactivex.annotations.NonNull io.reactivex.Observable<T> observable);
}
