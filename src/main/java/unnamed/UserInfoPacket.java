/*
 * Request for service 7, command 20 that carries one username. The username is stored under key 1
 * of a SparseValueMap, which packRequest hands to the packer. getPayload builds a new identical
 * map on each call, so callers never share the map that is packed.
 */
package unnamed;

public final class UserInfoPacket extends BasePacket {

    /**
     * The field is public and mutable. A change after construction shows up in the next
     * packRequest or getPayload.
     */
    public String username;

    public UserInfoPacket(String username) {
        this.username = username;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        SparseValueMap sparseValueMap = new SparseValueMap();
        // Key 1 here must stay the same as the key in getPayload.
        sparseValueMap.putString(1, this.username);
        com.qiyukf.nimlib.push.packet.c.a packer = new com.qiyukf.nimlib.push.packet.c.a();
        return packer.a(sparseValueMap);
    }

    /**
     * The properties this request updates, as packRequest writes them.
     */
    public final SparseValueMap getPayload() {
        SparseValueMap sparseValueMap = new SparseValueMap();
        sparseValueMap.putString(1, this.username);
        return sparseValueMap;
    }

    @Override
    public final byte getServiceId() {
        return 7;
    }

    @Override
    public final byte getCommandId() {
        return 20;
    }
}
