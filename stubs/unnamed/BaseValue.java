// Stands in for logback's pattern-parser Node, whose constructors are package-private: a typed value, equal to
// another of the same type and value.
package unnamed;

import java.util.Objects;

public class BaseValue {
    protected final int type;
    protected final Object value;

    public BaseValue(int type) {
        this(type, null);
    }

    public BaseValue(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BaseValue)) {
            return false;
        }
        BaseValue that = (BaseValue) obj;
        // logback's Node also compares the next node; this stub has no next.
        return type == that.type && Objects.equals(value, that.value);
    }

    @Override
    public int hashCode() {
        return 31 * type + (value == null ? 0 : value.hashCode());
    }
}
