/*
 * Mutable holder that pairs a list of file headers with one signature data packet. Both start as
 * fresh empty instances, so they are not null until a setter stores null. The getters return the
 * stored objects themselves, so callers can modify them in place.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SignedFileInfo {
    private List<FileHeader> fileHeaders = new ArrayList<>();
    private SignatureDataPacket digitalSignature = new SignatureDataPacket();

    public SignatureDataPacket getDigitalSignature() {
        return this.digitalSignature;
    }

    public List<FileHeader> getFileHeaders() {
        return this.fileHeaders;
    }

    public void setDigitalSignature(SignatureDataPacket signatureDataPacket) {
        this.digitalSignature = signatureDataPacket;
    }

    public void setFileHeaders(List<FileHeader> list) {
        this.fileHeaders = list;
    }
}
