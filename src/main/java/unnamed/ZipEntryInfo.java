/*
 * Holds a zip entry's compressed size, uncompressed size and CRC on top of ZipEntryBase, as plain
 * settable fields with no checks, each zero until set.
 */
package unnamed;

public class ZipEntryInfo extends ZipEntryBase {

	private long compressedSize;

	private long uncompressedSize;

	private long crc;

	public long getCompressedSize() {
		return compressedSize;
	}

	public long getCrc() {
		return crc;
	}

	public long getUncompressedSize() {
		return uncompressedSize;
	}

	public void setCompressedSize(long compressedSize) {
		this.compressedSize = compressedSize;
	}

	public void setCrc(long crc) {
		this.crc = crc;
	}

	public void setUncompressedSize(long uncompressedSize) {
		this.uncompressedSize = uncompressedSize;
	}
}
