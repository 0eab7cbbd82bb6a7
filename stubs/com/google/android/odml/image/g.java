// Stand-in for ODML's image g (MlImage; not served): an image that is closed when done with.
package com.google.android.odml.image;

import java.io.Closeable;

public class g implements Closeable {
    private boolean closed;

    @Override
    public void close() {
        closed = true;
    }
}
