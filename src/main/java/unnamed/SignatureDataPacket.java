package unnamed;

/**
 * sizeOfData is set separately, and nothing here ties it to the length of signatureData.
 */
public class SignatureDataPacket extends ZipEntryBase {
    private String signatureData;
    private int sizeOfData;

    /**
     * Get the signature data.
     *
     * @return the signature data.
     */
    public String getSignatureData() {
        return signatureData;
    }

    /**
     * Get the size of the signature data.
     *
     * @return the size of the signature data.
     */
    public int getSizeOfData() {
        return sizeOfData;
    }

    public void setSignatureData(String signatureData) {
        this.signatureData = signatureData;
    }

    public void setSizeOfData(int sizeOfData) {
        this.sizeOfData = sizeOfData;
    }
}
