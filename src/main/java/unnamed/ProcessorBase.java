package unnamed;

/**
 * Marker shared by the value processors and writers.
 */
public interface ProcessorBase {
}
