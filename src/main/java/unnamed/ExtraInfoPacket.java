/*
 * Request packet for service 5, command 8, that carries a title, a tag list, a category and a
 * subtitle, each set through its setter. packRequest writes them in an order that differs from the
 * field order, and only the title can be read back.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;

import java.util.List;

public final class ExtraInfoPacket extends BasePacket {
    private String title;

    private String subtitle;

    private String category;

    private List<String> tags;

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public final a packRequest() {
        a pkt = new a();
        // The write order is title, tags, category, subtitle; reordering these calls changes the
        // bytes produced for the same values.
        pkt.b(title);
        PacketCodec.writeStringList(pkt, tags);
        pkt.a(category);
        pkt.a(subtitle);
        return pkt;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTags(List<String> tags) {
        this.tags = tags;
    }

    public final void setCategory(String category) {
        this.category = category;
    }

    @Override
    public final byte getCommandId() {
        return 8;
    }

    @Override
    public final byte getServiceId() {
        return 5;
    }
}
