/*
 * Declares one method that returns an instance of the imported c type.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.a.b.a.c;

public interface PacketProvider {
    c getPacket();
}
