// Stand-in for the vtble scale SDK's advertisement parser (the SDK is served nowhere): the type and payload of
// one advertisement record of a scale.
package com.quanolin.vtble;

public class AdvParser {
    private final int dataType;
    private final byte[] data;

    public AdvParser(int dataType, byte[] data) {
        this.dataType = dataType;
        this.data = data;
    }

    public int getDataType() {
        return dataType;
    }

    public byte[] getData() {
        return data;
    }
}
