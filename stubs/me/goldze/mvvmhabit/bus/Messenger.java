// Stand-in for MVVMHabit's Messenger: an in-process bus that delivers messages to the receivers registered for a token.
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();
    /**
     * Entries hold recipients and callbacks strongly until unregister, unlike MVVMHabit, which
     * holds them through weak references, so a forgotten registration there does not keep its
     * recipient alive.
     */
    private final List<Entry> entries = new ArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    public synchronized void register(Object recipient, Object token, BindingAction action) {
        entries.add(new Entry(recipient, token, null, action, null));
    }

    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        entries.add(new Entry(recipient, token, tClass, null, consumer));
    }

    public void sendNoMsg(Object token) {
        for (Entry e : matching(token)) {
            if (e.action != null) {
                e.action.call();
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Entry e : matching(token)) {
            if (e.consumer != null && (message == null || e.tClass.isInstance(message))) {
                ((BindingConsumer<T>) e.consumer).call(message);
            }
        }
    }

    /**
     * Drops every registration made by this recipient or under this token.
     */
    public synchronized void unregister(Object recipientOrToken) {
        entries.removeIf(e -> e.recipient == recipientOrToken || Objects.equals(e.token, recipientOrToken));
    }

    private synchronized List<Entry> matching(Object token) {
        List<Entry> found = new ArrayList<>();
        for (Entry e : entries) {
            if (Objects.equals(e.token, token)) {
                found.add(e);
            }
        }
        return found;
    }

    private static final class Entry {
        final Object recipient, token;
        final Class<?> tClass;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Entry(Object recipient, Object token, Class<?> tClass, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.tClass = tClass;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
