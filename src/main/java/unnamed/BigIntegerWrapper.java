/*
 * Holds a BigInteger result in a public field and passes null to the ResultHolder2 constructor.
 */
package unnamed;

import java.math.BigInteger;

public final class BigIntegerWrapper extends ResultHolder2 {
    public BigInteger value;

    public final BigInteger getValue() {
        return this.value;
    }

    protected BigIntegerWrapper() {
        super(null);
    }
}
