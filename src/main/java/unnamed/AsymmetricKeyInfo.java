/*
 * Reads one key record out of a packet buffer. The buffer is parsed once into a property map. The
 * version, expiry time and a public/private key pair are copied from the map into fields, which
 * the getters expose. The single-argument decode reads nothing.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.asymmetric.AsymmetricType;

@MarkerAnnotation2(flags = 1, values = "5")
public final class AsymmetricKeyInfo extends Message2 {

    private int version;

    private String publicKey;

    private String privateKey;

    private long expireTime;

    public final PacketBuffer decode(PacketBuffer messageBuffer, AsymmetricType asymmetricType) throws Exception {
        SparseValueMap valueMap = PacketCodec.readProperty(messageBuffer);
        this.version = valueMap.getInt(2);
        // RSA keys come from tags 101/102 and SM2 keys from 103/104. For any other type both keys
        // keep their previous values, which are null on a fresh object.
        if (asymmetricType == AsymmetricType.RSA) {
            this.publicKey = valueMap.getString(101);
            this.privateKey = valueMap.getString(102);
        } else if (asymmetricType == AsymmetricType.SM2) {
            this.publicKey = valueMap.getString(103);
            this.privateKey = valueMap.getString(104);
        }
        this.expireTime = valueMap.getLong(100);
        return null;
    }

    public final int getVersion() {
        return this.version;
    }

    public final String getPublicKey() {
        return this.publicKey;
    }

    public final String getPrivateKey() {
        return this.privateKey;
    }

    public final long getExpireTime() {
        return this.expireTime;
    }

    @Override
    public final PacketBuffer decode(PacketBuffer messageBuffer) throws Exception {
        return null;
    }
}
