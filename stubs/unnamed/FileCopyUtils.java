// Stand-in for unnamed.FileCopyUtils of the customer-service (Qiyu) SDK, which no registry serves: copies and moves files.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileCopyUtils {
    /** The bytes copied, or -1 on failure. */
    public static long copyFile(String from, String to) {
        if (from == null || to == null) {
            return -1;
        }
        try (InputStream in = new FileInputStream(from)) {
            return copy(in, to);
        } catch (IOException e) {
            return -1;
        }
    }

    /** Moves the file, copying it when a rename isn't possible. */
    public static boolean transferFile(String from, String to) {
        if (from == null || to == null) {
            return false;
        }
        File source = new File(from);
        if (source.renameTo(new File(to))) {
            return true;
        }
        if (copyFile(from, to) == -1) {
            return false;
        }
        source.delete();
        return true;
    }

    public static boolean copyUriToFile(Context context, Uri uri, String to) {
        if (uri == null || to == null) {
            return false;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return in != null && copy(in, to) != -1;
        } catch (IOException e) {
            return false;
        }
    }

    private static long copy(InputStream in, String to) throws IOException {
        File target = new File(to);
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        long total = 0;
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                total += read;
            }
        }
        return total;
    }
}
