package unnamed;

import java.util.Iterator;

/**
 * Iterator that does not support {@link #remove()}.
 * @see Iterator
 */
public abstract class ReadOnlyIterator implements Iterator {       
    
    /**
     * Always throws; remove is final, so subclasses cannot enable it.
     */
    @Deprecated
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }    
}
