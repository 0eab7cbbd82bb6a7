/*
 * Value implementation of ParameterizedType built from its three parts, with equality and hashing
 * over all of them. Any part may be null; null parts count as equal to each other and as 0 in the
 * hash.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;

public class ParameterizedTypeImpl implements ParameterizedType {
    private final Type[] actualTypeArguments;
    private final Type ownerType;
    private final Type rawType;

    public ParameterizedTypeImpl(Type[] actualTypeArguments, Type ownerType, Type rawType) {
        this.actualTypeArguments = actualTypeArguments;
        this.ownerType = ownerType;
        this.rawType = rawType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires an exact class match, so a ParameterizedType from another implementation, such
        // as one obtained by reflection, never equals this one.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParameterizedTypeImpl that = (ParameterizedTypeImpl) o;
        if (!Arrays.equals(this.actualTypeArguments, that.actualTypeArguments)) {
            return false;
        }
        Type type = this.ownerType;
        if (type == null ? that.ownerType != null : !type.equals(that.ownerType)) {
            return false;
        }
        Type type2 = this.rawType;
        if (type2 != null) {
            return type2.equals(that.rawType);
        }
        return that.rawType == null;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Computes (argsHash * 31 + ownerHash) * 31 + rawHash with null parts as 0. For example,
        // null args and a null owner with a raw hash of 5 give 5.
        int hashCode = (((this.actualTypeArguments != null ? Arrays.hashCode(this.actualTypeArguments) : 0) * 31) + (this.ownerType != null ? this.ownerType.hashCode() : 0)) * 31;
        if (this.rawType != null) {
            i = this.rawType.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return this.actualTypeArguments;
    }

    @Override
    public Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public Type getRawType() {
        return this.rawType;
    }
}
