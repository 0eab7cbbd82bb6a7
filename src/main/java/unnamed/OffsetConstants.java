/*
 * Integer constants: index0 through index7, and fields named offsetN whose value is N, each
 * computed as a count times 8; magicValue is not derived from the others.
 */
package unnamed;

public class OffsetConstants {
	/**
	 * These are compile-time constants, so Java inlines them into the classes that use them, and a
	 * change only takes effect in those classes once they are recompiled.
	 */
	public static final int magicValue = 0x202;
	public static final int index0 = 0;
	public static final int index1 = 1;
	public static final int index2 = 2;
	public static final int index3 = 3;
	public static final int index4 = 4;
	public static final int index5 = 5;
	public static final int index6 = 6;
	public static final int index7 = 7;
	/**
	 * zeroOffset aliases index0, so its value is 0.
	 */
	public static final int zeroOffset = index0;
	public static final int offset8 = index1 * 8;
	public static final int offset16 = index2 * 8;
	public static final int offset24 = index3 * 8;
	public static final int offset32 = index4 * 8;
	public static final int offset40 = index5 * 8;
	public static final int offset48 = index6 * 8;
	public static final int offset56 = index7 * 8;
	/**
	 * Past offset56 the count is built by adding index7 repeatedly: offset64 is (7 + 1) * 8 = 64.
	 */
	public static final int offset64 = (index7 + index1) * 8;
	public static final int offset72 = (index7 + index2) * 8;
	public static final int offset80 = (index7 + index3) * 8;
	public static final int offset88 = (index7 + index4) * 8;
	public static final int offset96 = (index7 + index5) * 8;
	public static final int offset104 = (index7 + index6) * 8;
	public static final int offset112 = (index7 + index7) * 8;
	/**
	 * Example: offset120 is (7 + 7 + 1) * 8 = 15 * 8 = 120, and the largest, offset184, is 23 * 8.
	 */
	public static final int offset120 = (index7 + index7 + index1) * 8;
	public static final int offset128 = (index7 + index7 + index2) * 8;
	public static final int offset136 = (index7 + index7 + index3) * 8;
	public static final int offset144 = (index7 + index7 + index4) * 8;
	public static final int offset152 = (index7 + index7 + index5) * 8;
	public static final int offset160 = (index7 + index7 + index6) * 8;
	public static final int offset168 = (index7 + index7 + index7) * 8;
	public static final int offset176 = (index7 + index7 + index7 + index1) * 8;
	public static final int offset184 = (index7 + index7 + index7 + index2) * 8;
}
