/*
 * Writer that collects characters into lines and sends each finished line to Android's debug log
 * under the given tag.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.RestrictTo;

import java.io.Writer;

@Deprecated
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class LogWriter extends Writer {

	private final String tag;

	private StringBuilder buffer = new StringBuilder(128);

	public LogWriter(String packageName) {
		tag = packageName;
	}

	private void flushBuilder() {
		if (buffer.length() > 0) {
			Log.d(tag, buffer.toString());
			buffer.delete(0, buffer.length());
		}
	}

	@Override
	public void close() {
		// Closing logs any partial line that has no trailing newline.
		flushBuilder();
	}

	@Override
	public void flush() {
		flushBuilder();
	}

	@Override
	public void write(char[] value, int offset, int count) {
		// A newline ends the current line and is not logged itself; consecutive newlines log
		// nothing, because flushBuilder skips an empty buffer.
		for(int i = 0; i < count; i++) {
			char gc = value[offset + i];
			if (gc == '\n') {
				flushBuilder();
			} else {
				buffer.append(gc);
			}
		}
	}

}
