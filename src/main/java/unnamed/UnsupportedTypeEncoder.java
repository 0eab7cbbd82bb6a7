/*
 * Singleton fallback encoder that rejects every object with an EncodingException naming its
 * canonical class. A null object instead throws a NullPointerException.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class UnsupportedTypeEncoder implements com.google.firebase.encoders.ObjectEncoder {
  public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

  private UnsupportedTypeEncoder() {
  }

  @Override
  public final void encode(Object object, Object dataEncoderContext) {
    throw new EncodingException("Couldn't find encoder for type " + object.getClass().getCanonicalName());
  }
}
