// Stand-in for MPAndroidChart's ObjectPool: keeps spare instances of a class for reuse, making new
// ones from a model instance when it runs out.
package com.github.mikephil.charting.utils;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool<T extends ObjectPool.Poolable> {

    /** An object that can make a new instance of its own class for a pool. */
    public abstract static class Poolable {
        protected abstract Poolable instantiate();
    }

    private final List<T> objects = new ArrayList<>();
    private final int capacity;
    private final T modelObject;
    private float replenishPercentage = 1f;

    private ObjectPool(int capacity, T modelObject) {
        this.capacity = capacity;
        this.modelObject = modelObject;
        replenish(capacity);
    }

    /** A pool filled with capacity new instances made from object. */
    public static <T extends Poolable> ObjectPool<T> create(int capacity, T object) {
        return new ObjectPool<>(capacity, object);
    }

    /** The share of the capacity that is made anew when the pool runs out, between 0 and 1. */
    public void setReplenishPercentage(float percentage) {
        replenishPercentage = Math.max(0f, Math.min(1f, percentage));
    }

    public synchronized T get() {
        if (objects.isEmpty()) {
            replenish(Math.max(1, (int) (capacity * replenishPercentage)));
        }
        return objects.remove(objects.size() - 1);
    }

    public synchronized void recycle(T object) {
        // No ownership check is made here, so an object recycled twice is stored twice and later
        // handed out twice; MPAndroidChart's pool throws IllegalArgumentException for an object
        // that already sits in a pool.
        objects.add(object);
    }

    @SuppressWarnings("unchecked")
    private void replenish(int count) {
        for (int i = 0; i < count; i++) {
            objects.add((T) modelObject.instantiate());
        }
    }
}
