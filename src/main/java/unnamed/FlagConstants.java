/*
 * Defines int bit flags, each a single power of two from 1 << 1 up to 1 << 22, whose name gives
 * its decimal value. Because each is a distinct bit, they combine with OR and are tested with AND
 * without overlap.
 */
package unnamed;

/**
 * 标记常量
 *
 */
public interface FlagConstants {
    //~: ========== 标志位定义（根据二的次方） ==========

    int flag2 = 1 << 1;
    int flag4 = 1 << 2;
    int flag8 = 1 << 3;
    int flag16 = 1 << 4;
    int flag32 = 1 << 5;
    int flag64 = 1 << 6;
    int flag128 = 1 << 7;
    int flag256 = 1 << 8;
    int flag512 = 1 << 9;
    int flag1024 = 1 << 10;
    int flag2048 = 1 << 11;
    int flag4096 = 1 << 12;
    int flag8192 = 1 << 13;
    int flag16384 = 1 << 14;
    int flag32768 = 1 << 15;
    int flag65536 = 1 << 16;
    int flag131072 = 1 << 17;
    int flag262144 = 1 << 18;
    int flag524288 = 1 << 19;
    int flag1048576 = 1 << 20;
    int flag2097152 = 1 << 21;
    int flag4194304 = 1 << 22;
}
