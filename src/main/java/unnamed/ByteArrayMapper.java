/*
 * Singleton Transformer that casts its input to byte[]; null passes through as null, and any other
 * type throws ClassCastException.
 */
package unnamed;

public final class ByteArrayMapper implements Transformer {
  public static final ByteArrayMapper INSTANCE = new ByteArrayMapper();

  private ByteArrayMapper() {}

  @Override
  public final Object apply(Object input) {
    return (byte[]) input;
  }
}
