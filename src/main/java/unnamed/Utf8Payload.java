package unnamed;

/**
 * A {@link Loadable} for string data encoded as UTF-8.
 */
public final class Utf8Payload extends Loadable {

  public final String text;

  public Utf8Payload(String text) {
    this.text = text;
  }

  /**
   * Encodes text as UTF-8 into data and sets state to 1. A null text throws here.
   */
  @Override
  public void load() throws Exception {
    state = 1;
    dataLength = (data = text.getBytes("UTF-8")).length;
  }

}
