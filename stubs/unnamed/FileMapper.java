// Stand-in for the video cache SDK's file mapper (not served) that MappedFileTask uses: it copies the
// input file to the output path.
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileMapper {
    private String outputPath;

    public void setOutputPath(String path) {
        outputPath = path;
    }

    public void map(String output, String input) {
        outputPath = output;
        try (InputStream in = new FileInputStream(input); OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void finish() {
    }
}
