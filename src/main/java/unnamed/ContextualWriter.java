package unnamed;

/**
 * The writer and separator reach writeField through thread-locals. writeField therefore works only
 * while writeBefore runs inside writeWithSeparator, on the same thread.
 */
public abstract class ContextualWriter implements ProcessorBase {

    private static final ThreadLocal<FieldWriter> currentWriter = new ThreadLocal<>();

    private static final ThreadLocal<Character> currentSeparator = new ThreadLocal<>();
    private static final Character defaultSeparator = ',';

    // The public method that handles setting the writer and separator, and calling the user-defined writeBefore.
    public final char writeWithSeparator(FieldWriter writer, Object object, char separator) {
        // Store the current writer and separator for the duration of the write operation.
        currentWriter.set(writer);
        currentSeparator.set(separator);

        // Call the user-defined logic.
        writeBefore(object);

        // Clear the writer after the operation.
        currentWriter.set(null);

        // This is the separator for whatever is written next. It is the one passed in if
        // writeBefore wrote no field, and a comma otherwise.
        return currentSeparator.get();
    }

    public abstract void writeBefore(Object object);

    // This is called from the implementation of writeBefore to write a field.
    public final void writeField(String k, Object v) {
        // Retrieve the writer and the current separator from the thread-local storage.
        FieldWriter writer = currentWriter.get();
        // Outside writeWithSeparator the writer is null. Before any call the separator is unset,
        // and unboxing it throws NullPointerException.
        char currentSep = currentSeparator.get();

        // Write the field.
        writer.writeKeyValue(currentSep, k, v);

        // The separator for the *next* field is always a comma. Update the state.
        if (currentSep != ',') {
            currentSeparator.set(defaultSeparator);
        }
    }
}
