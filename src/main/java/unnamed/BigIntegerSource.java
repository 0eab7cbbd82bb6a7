package unnamed;

import java.math.BigInteger;

/**
 * A ValueSource that supplies its values as BigInteger instances.
 */
public interface BigIntegerSource extends ValueSource {
  /** Returns the BigInteger values. */
  BigInteger[] getBigIntegers();
}
