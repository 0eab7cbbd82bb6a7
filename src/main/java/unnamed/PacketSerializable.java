/*
 * write and read must handle fields in the same order, since PacketBuffer reads strictly in
 * sequence.
 */
package unnamed;

/**
 * A value that writes itself into a packet and reads itself back from a packet buffer.
 */
public interface PacketSerializable {
    void write(com.qiyukf.nimlib.push.packet.c.a packet);

    void read(PacketBuffer buffer);
}
