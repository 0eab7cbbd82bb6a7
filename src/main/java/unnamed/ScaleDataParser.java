/*
 * parse stores its inputs and returns the parser itself. Each call therefore overwrites the
 * previous frame, and results returned earlier then read the new data.
 */
package unnamed;

import com.quanolin.vtble.Scale.ScaleUserInfo;

/**
 * Base of the scale frame parsers: a parser reads its metrics from the last frame it parsed and is
 * itself the result.
 */
public abstract class ScaleDataParser implements ScaleResult {
    protected ScaleUserInfo userInfo;
    protected byte[] data;

    public ScaleResult parse(ScaleUserInfo userInfo, byte[] raw) {
        this.userInfo = userInfo;
        this.data = raw;
        return this;
    }
}
