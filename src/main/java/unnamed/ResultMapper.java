package unnamed;

/**
 * Maps a whole source stream to one result; neither side may be null.
 */
public interface ResultMapper<T, R> {

	@RequiredNonNull
	R apply(@RequiredNonNull SourceStream<T> observable);
}
