// Stand-in for the generated-message base m1 of ML Kit's bundled protobuf copy (ML Kit is not
// served): the messages answer t(method, ...) for method 1 (initialized flag), 3 (message info),
// 4 (new message), 5 (new builder) and 6 (default instance); list fields start empty and are
// copied before they are changed.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ProtoList;
import unnamed.ValueBuilder;

public abstract class m1 implements f2 {
    private static final Map<Class<?>, m1> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
    private static final Values EMPTY = new Values();

    static {
        EMPTY.makeImmutable();
    }

    protected abstract Object t(int method, Object arg0, Object arg1);

    public final Object c() {
        return t(5, null, null);
    }

    public final boolean isEnabled() {
        return ((Byte) t(1, null, null)).byteValue() != 0;
    }

    public final f2 getOptions() {
        return (f2) t(6, null, null);
    }

    protected static Object m(f2 defaultInstance, String info, Object[] objects) {
        return objects;
    }

    protected static void p(Class<?> type, m1 defaultInstance) {
        DEFAULT_INSTANCES.put(type, defaultInstance);
    }

    protected static ValueBuilder g() {
        return EMPTY;
    }

    protected static ValueBuilder h(ValueBuilder list) {
        return list.grow(Math.max(10, list.size() * 2));
    }

    protected static ProtoList j() {
        return EMPTY;
    }

    protected static ProtoList k(ProtoList list) {
        return list.grow(Math.max(10, list.size() * 2));
    }

    /**
     * makeImmutable only sets a flag and nothing checks it, so add and setScale still change an
     * immutable list, where protobuf's immutable lists throw UnsupportedOperationException.
     */
    private static final class Values extends ArrayList implements ValueBuilder {
        private boolean immutable;

        Values() {
        }

        Values(Values other, int capacity) {
            super(capacity);
            addAll(other);
        }

        @Override
        public void makeImmutable() {
            immutable = true;
        }

        @Override
        public boolean isImmutable() {
            return immutable;
        }

        @Override
        public Values grow(int minCapacity) {
            return new Values(this, minCapacity);
        }

        @Override
        public void setScale(float value) {
            add(value);
        }
    }
}
