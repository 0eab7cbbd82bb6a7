package unnamed;

public interface PacketIndex {

    /**
     * 返回元素个数
     */
    int size();

    /**
     * 获取指定位置的元素
     *
     * @param index 位置
     */
    com.qiyukf.nimlib.push.packet.a.b.a.c getItem(int index);
}
