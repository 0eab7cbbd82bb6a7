/*
 * Abstract base that keeps a charset in a public, mutable field for subclasses.
 */
package unnamed;

import java.nio.charset.Charset;

/**
 * Holds a charset.
 */
public abstract class CharsetHolder {
    public Charset charset;

    public CharsetHolder(Charset charset) {
        this.charset = charset;
    }
}
