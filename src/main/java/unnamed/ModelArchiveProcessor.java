/*
 * Declares decryption of an archive for a model id, unzipping of a file, and progress reporting.
 */
package unnamed;

import java.io.File;

public interface ModelArchiveProcessor extends ProgressListener {

    File decrypt(File archiveFile, String modelId) throws Exception;
    File unzip(File decryptedFile) throws Exception;

    @Override
    void progressUpdate(int progress, int total);
}
