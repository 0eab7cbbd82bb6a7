/*
 * Computes two ZIP header values from ZipParameters: the two-byte version-made-by field and the
 * version needed to extract.
 */
package unnamed;

import net.lingala.zip4j.headers.VersionMadeBy;
import net.lingala.zip4j.headers.VersionNeededToExtract;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.CompressionMethod;
import net.lingala.zip4j.model.enums.EncryptionMethod;
import net.lingala.zip4j.util.FileUtils;
import net.lingala.zip4j.util.RawIO;

public class ZipVersions {

    public static int determineVersionMadeBy(ZipParameters zipParameters, RawIO rawIO) {
        int versionMadeBy = 0;
        byte[] intByte = new byte[2];

        //Version of the spec used
        intByte[0] = VersionMadeBy.SPECIFICATION_VERSION.getCode();
        //Compatibility

        if (FileUtils.isWindows()) {
            //If windows explicitly set to UNIX, set UNIX code for it
            if (zipParameters.isUnixMode()) {
                intByte[1] = VersionMadeBy.UNIX.getCode();
            } else {
                intByte[1] = VersionMadeBy.WINDOWS.getCode();
            }
        } else {
            intByte[1] = VersionMadeBy.UNIX.getCode();
        }

        versionMadeBy = rawIO.readShortLittleEndian(intByte, 0);
        return versionMadeBy;


    }

    public static VersionNeededToExtract determineVersionNeededToExtract(ZipParameters zipParameters) {
        // Later checks overwrite earlier ones, giving the priority AES over ZIP64 over DEFLATE
        // over DEFAULT. For example, a 5 GB deflated entry encrypted with AES yields
        // AES_ENCRYPTED.
        VersionNeededToExtract versionNeededToExtract = VersionNeededToExtract.DEFAULT;
        if (zipParameters.getCompressionMethod() == CompressionMethod.DEFLATE) {
            versionNeededToExtract = VersionNeededToExtract.DEFLATE_COMPRESSED;
        }

        // 0xFFFFFFFF is the largest unsigned 32-bit size. The comparison is strict, so an entry of
        // exactly that size does not switch to ZIP64.
        if (zipParameters.getEntrySize() > 0xFFFFFFFFL) {
            versionNeededToExtract = VersionNeededToExtract.ZIP_64_FORMAT;
        }

        // Encryption counts only when files are being encrypted and the method is AES; other
        // encryption methods keep the earlier result.
        if (zipParameters.isEncryptFiles() && zipParameters.getEncryptionMethod().equals(EncryptionMethod.AES)) {
            versionNeededToExtract = VersionNeededToExtract.AES_ENCRYPTED;
        }

        return versionNeededToExtract;
    }
}
