package unnamed;

/**
 * Value source exposed by SourceProvider2.
 */
public interface SourceValue {
}
