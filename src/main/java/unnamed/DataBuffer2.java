/*
 * Declares the contract for a buffer of items that can be counted, read by position, iterated
 * (also through a single-reference iterator), closed or released, and that may carry a metadata
 * Bundle.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import com.google.android.gms.common.api.Releasable;

import android.os.Bundle;

import java.io.Closeable;
import java.util.Iterator;
import com.google.android.gms.common.annotation.KeepForSdk;

public interface DataBuffer2<T> extends Iterable<T>, Releasable, Closeable {
	@Override
	@NonNull
	Iterator<T> iterator();

	@Override
	void close();

	@Deprecated
	boolean isClosed();

	@NonNull
	T get(int position);

	int getCount();

    @NonNull
    Iterator<T> singleRefIterator();

    @KeepForSdk
    @Nullable
    Bundle getMetadata();

    @Override
    void release();

}
