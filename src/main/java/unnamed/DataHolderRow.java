/*
 * Gives a cursor-like view of one row of a Play services DataHolder. The constructor and setRow
 * fix a row and cache its window index, and each typed getter passes the column name with that row
 * and window index to the holder. Equality and hashing use the row, the window index and the
 * identity of the holder, so two rows match only over the same holder object.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.database.CharArrayBuffer;
import android.net.Uri;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.annotation.KeepForSdk;

@KeepForSdk
public abstract class DataHolderRow {

    @NonNull
    @KeepForSdk
    public final DataHolder dataHolder;

    @KeepForSdk
    public int row;
    private int windowIndex;

    @KeepForSdk
    public DataHolderRow(@NonNull DataHolder dataHolder, int i) {
        // checkNotNull rejects a null holder before setRow reads its count.
        this.dataHolder = com.google.android.gms.common.internal.Preconditions.checkNotNull(dataHolder);
        setRow(i);
    }

    @KeepForSdk
    public void copyStringToBuffer(@NonNull String str, @NonNull CharArrayBuffer charArrayBuffer) {
        this.dataHolder.zac(str, this.row, this.windowIndex, charArrayBuffer);
    }

    @KeepForSdk
    public boolean getBoolean(@NonNull String str) {
        return this.dataHolder.getBoolean(str, this.row, this.windowIndex);
    }

    @NonNull
    @KeepForSdk
    public byte[] getBlob(@NonNull String str) {
        return this.dataHolder.getByteArray(str, this.row, this.windowIndex);
    }

    @KeepForSdk
    public double getDouble(@NonNull String str) {
        // getDouble and getFloat pass the same cached row and window index to the holder's zaa and
        // zab.
        return this.dataHolder.zaa(str, this.row, this.windowIndex);
    }

    @Override
    @KeepForSdk
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof DataHolderRow) {
            DataHolderRow dataHolderRow = (DataHolderRow) obj;
            // The holder is compared by reference, not with equals, which keeps equality
            // consistent with the hashCode inputs.
            if (com.google.android.gms.common.internal.Objects.equal(dataHolderRow.row, this.row)
                    && com.google.android.gms.common.internal.Objects.equal(dataHolderRow.windowIndex, this.windowIndex)
                    && dataHolderRow.dataHolder == this.dataHolder) {
                return true;
            }
        }
        return false;
    }

    @KeepForSdk
    public float getFloat(@NonNull String str) {
        return this.dataHolder.zab(str, this.row, this.windowIndex);
    }

    @KeepForSdk
    public int getInt(@NonNull String str) {
        return this.dataHolder.getInteger(str, this.row, this.windowIndex);
    }

    @KeepForSdk
    public long getLong(@NonNull String str) {
        return this.dataHolder.getLong(str, this.row, this.windowIndex);
    }

    @KeepForSdk
    public boolean hasColumn(@NonNull String str) {
        return this.dataHolder.hasColumn(str);
    }

    @Override
    @KeepForSdk
    public int hashCode() {
        return com.google.android.gms.common.internal.Objects.hashCode(Integer.valueOf(this.row), Integer.valueOf(this.windowIndex), this.dataHolder);
    }

    @NonNull
    @KeepForSdk
    public String getString(@NonNull String str) {
        return this.dataHolder.getString(str, this.row, this.windowIndex);
    }

    @KeepForSdk
    public boolean isDataValid() {
        // This only tells whether the holder is closed; it does not recheck the row.
        return !this.dataHolder.isClosed();
    }

    @KeepForSdk
    public boolean isNull(@NonNull String str) {
        return this.dataHolder.hasNull(str, this.row, this.windowIndex);
    }

    @KeepForSdk
    @Nullable
    public Uri getUri(@NonNull String str) {
        String string = this.dataHolder.getString(str, this.row, this.windowIndex);
        // A null string from the holder yields a null Uri rather than a parse call.
        if (string == null) {
            return null;
        }
        return Uri.parse(string);
    }

    public final void setRow(int i) {
        boolean z = false;
        // Valid rows run from 0 to getCount() - 1; with 5 rows, 4 passes, while 5 makes checkState
        // throw IllegalStateException and leaves row and windowIndex unchanged.
        if (i >= 0 && i < this.dataHolder.getCount()) {
            z = true;
        }
        com.google.android.gms.common.internal.Preconditions.checkState(z);
        this.row = i;
        // The window index is looked up once per row change, so every getter can reuse it.
        this.windowIndex = this.dataHolder.getWindowIndex(i);
    }

    @KeepForSdk
    public int getRow() {
        return this.row;
    }
}
