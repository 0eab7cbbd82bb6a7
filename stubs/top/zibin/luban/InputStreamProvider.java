// Stand-in for Luban's InputStreamProvider: opens the image to compress, anew on each call.
package top.zibin.luban;

import java.io.IOException;
import java.io.InputStream;

public interface InputStreamProvider {
    InputStream open() throws IOException;
}
