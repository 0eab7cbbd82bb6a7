// Stand-in for com.qiyukf.nimlib.r.a of the customer-service (Qiyu) SDK, which no registry serves:
// a queue of limited size that drops its oldest items.
package com.qiyukf.nimlib.r;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class a<T> {
    private final int capacity;
    private final ArrayDeque<T> items = new ArrayDeque<>();

    public a(int capacity) {
        this.capacity = capacity;
    }

    // adds an item, dropping the oldest when full
    public synchronized void a(T item) {
        if (items.size() >= capacity) {
            items.pollFirst();
        }
        items.addLast(item);
    }

    // removes the oldest item
    public synchronized T a() {
        return items.pollFirst();
    }

    public synchronized int b() {
        return items.size();
    }

    public synchronized List<T> c() {
        return new ArrayList<>(items);
    }
}
