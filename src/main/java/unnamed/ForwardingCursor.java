/*
 * Exposes a result buffer held by the Response base class as a DataBuffer2 by forwarding each
 * interface method to getResult() unchanged. Closing, releasing, counting and iterating therefore
 * all act directly on the wrapped buffer.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.annotation.Keep;

import com.google.android.gms.common.api.Response;
import com.google.android.gms.common.data.AbstractDataBuffer;

import android.os.Bundle;

import java.util.Iterator;

@Keep
public class ForwardingCursor<T, R extends AbstractDataBuffer<T> & ResultWithStatus> extends Response<R> implements DataBuffer2<T> {

    /**
     * Leaves no result in place; because every method reads getResult(), a result must be present
     * before any of them is called.
     */
    @Keep
    public ForwardingCursor() { }

    @Keep
    public ForwardingCursor(@NonNull R realDataBuffer) {
        super(realDataBuffer);
    }

    /**
     * Final, like the other forwarders, so subclasses cannot change what reaches the wrapped
     * buffer.
     */
    @Override
    public final void close() {
        getResult().close();
    }

    @NonNull
    @Override
    public final T get(int i) {
        return getResult().get(i);
    }

    @Override
    public final int getCount() {
        return getResult().getCount();
    }

    @Nullable
    @Override
    public final Bundle getMetadata() {
        return getResult().getMetadata();
    }

    @Override
    public final boolean isClosed() {
        return getResult().isClosed();
    }

    @NonNull
    @Override
    public final Iterator<T> iterator() {
        return getResult().iterator();
    }

    @Override
    public final void release() {
        getResult().release();
    }

    @NonNull
    @Override
    public final Iterator<T> singleRefIterator() {
        return getResult().singleRefIterator();
    }
}
