// Stand-in for the ASUS push SDK's call buffer (not served): the bytes of one request or reply.
package cn.asus.push;

public class DataBuffer {
    public byte[] data;
}
