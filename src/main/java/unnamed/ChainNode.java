package unnamed;

/**
 * Represents a single node in the chain
 */
public interface ChainNode {

    /**
     * Links the next chain node
     *
     * @param next The next chain node
     */
    void link(ChainNode next);

    /**
     * @return The next chain node
     */
    ChainNode next();

}
