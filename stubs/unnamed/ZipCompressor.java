// Stand-in for the customer-service (Qiyu) SDK's zip helper, which no registry serves: packs files
// into one zip. It encrypts nothing, so it refuses to write when a key or password is asked for.
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipCompressor {

    /** Writes the files, by name, into the zip at zipPath. */
    public void mixCompressList(List<File> files, String zipPath, String key, String iv, String password)
            throws IOException {
        if (key != null || iv != null || password != null) {
            throw new IOException("encrypted zips are not supported by this stand-in");
        }
        File zipFile = new File(zipPath);
        File parent = zipFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        byte[] buffer = new byte[8192];
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (File file : files) {
                out.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
                out.closeEntry();
            }
        }
    }
}
