package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * An interface extending {@link List} which also specifies some proto-specific methods.
 */
 public   interface ProtoList extends List, RandomAccess {
    /**
     * RandomAccess marks implementations as supporting fast indexed access.
     */
    void makeImmutable();
    boolean isImmutable();
    ProtoList grow(int minCapacity);
}
