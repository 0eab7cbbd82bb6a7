package unnamed;

/**
 * Builds a request for service 7, command 22, from an array of strings. First it passes the array
 * length, then one SparseValueMap per string, which holds that string under key 1. A null array
 * fails at strArr.length.
 */
public final class StringArrayPacket extends BasePacket {
    public String[] strings;

    public StringArrayPacket(String[] strArr) {
        this.strings = strArr;
    }

    @Override
    public final byte getServiceId() {
        return (byte) 7;
    }

    @Override
    public final byte getCommandId() {
        return (byte) 22;
    }

    @Override
    public final com.qiyukf.nimlib.push.packet.c.a packRequest() {
        com.qiyukf.nimlib.push.packet.c.a aVar = new com.qiyukf.nimlib.push.packet.c.a();
        String[] strArr = this.strings;
        aVar.b(strArr.length);
        for (String str : strArr) {
            SparseValueMap sparseValueMap = new SparseValueMap();
            sparseValueMap.putString(1, str);
            aVar.a(sparseValueMap);
        }
        return aVar;
    }
}
