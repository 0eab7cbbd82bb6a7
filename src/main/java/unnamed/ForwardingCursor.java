package unnamed;

import androidx.annotation.Keep;

import android.os.Bundle;

import java.util.Iterator;

/**
 * Forwards every DataBuffer2 call to the buffer held by CursorHolder. Every method is final, so
 * subclasses cannot change the delegation.
 */
@Keep
public class ForwardingCursor<T, R extends BulkCursor<T> & ResultWithStatus> extends CursorHolder<R> implements DataBuffer2<T> {

    @Keep
    public ForwardingCursor() { }

    @Keep
    public ForwardingCursor(@NonNull R realDataBuffer) {
        super(realDataBuffer);
    }

    @Override
    public final void close() {
        getCursor().close();
    }

    @NonNull
    @Override
    public final T get(int i) {
        return getCursor().get(i);
    }

    @Override
    public final int getCount() {
        return getCursor().getCount();
    }

    @Nullable
    @Override
    public final Bundle getMetadata() {
        return getCursor().getMetadata();
    }

    @Override
    public final boolean isClosed() {
        return getCursor().isClosed();
    }

    @NonNull
    @Override
    public final Iterator<T> iterator() {
        return getCursor().iterator();
    }

    @Override
    public final void release() {
        getCursor().release();
    }

    @NonNull
    @Override
    public final Iterator<T> singleRefIterator() {
        return getCursor().singleRefIterator();
    }
}
