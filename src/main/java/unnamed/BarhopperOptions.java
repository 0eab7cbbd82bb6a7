/*
 * Holds two int settings whose shared default instance is built once when the class loads. Callers
 * get a builder of type d through newBuilder. The static setters store each value and record that
 * it was set in bitField.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1;
import com.google.photos.vision.barhopper.d;

public final class BarhopperOptions extends m1 implements BarcodeOptionsProvider
{
  private static final BarhopperOptions DEFAULT_INSTANCE;
  /**
   * Bit 1 is set by setFirstValue and bit 2 by setSecondValue. The getters never read it, so an
   * unset value reads as 0.
   */
  private int bitField;
  private int firstValue;
  private int secondValue;
  /**
   * Starts at 2 until t stores 0 or 1.
   */
  private byte memoizedIsInitialized = 2;

  private BarhopperOptions() {}

  public static d newBuilder()
  {
    return (d)DEFAULT_INSTANCE.c();
  }

  @Override
  public final Object t(int paramInt, Object paramObject1, Object paramObject2)
  {
    // The selector is shifted down by one. 0 returns the cached flag, 3 a fresh empty instance, 4
    // a new d, and 5 the default instance. 1 and any unlisted value store the flag.
    switch (paramInt - 1)
    {
    default:
      // A null paramObject1 records 0, and anything else records 1.
      this.memoizedIsInitialized = (byte)(paramObject1 == null ? 0 : 1);
      return null;
    case 0:
      return Byte.valueOf(this.memoizedIsInitialized);
    case 2:
      return m1.m(DEFAULT_INSTANCE, "", new Object[] { "", "", "" });
    case 3:
      return new BarhopperOptions();
    case 4:
      return new d(null);
    case 5:
    }
    return DEFAULT_INSTANCE;
  }

  public static BarhopperOptions getDefaultInstance()
  {
    return DEFAULT_INSTANCE;
  }

  static
  {
    // DEFAULT_INSTANCE must be assigned here before newBuilder or t can hand it out.
    BarhopperOptions localBarhopperOptions = new BarhopperOptions();
    DEFAULT_INSTANCE = localBarhopperOptions;
    m1.p(BarhopperOptions.class, localBarhopperOptions);
  }

  public static void setFirstValue(BarhopperOptions paramBarhopperOptions, int paramInt)
  {
    // Setting bit 1 marks the field as set even when paramInt is 0.
    paramBarhopperOptions.bitField |= 1;
    paramBarhopperOptions.firstValue = paramInt;
  }

  public static void setSecondValue(BarhopperOptions paramBarhopperOptions, int paramInt)
  {
    paramBarhopperOptions.bitField |= 2;
    paramBarhopperOptions.secondValue = paramInt;
  }

  public final int getFirstValue()
  {
    return this.firstValue;
  }

  public final int getSecondValue()
  {
    return this.secondValue;
  }
}
