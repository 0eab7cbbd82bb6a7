/*
 * Request packet carrying a text string and a boolean flag, identified by service id 3 and command
 * id 3; packRequest serializes both into a new object on each call.
 */
package unnamed;

import com.qiyukf.nimlib.push.packet.c.a;

public final class MarkedTextPacket extends BasePacket
{
  private boolean flag;
  private String text;

  public MarkedTextPacket(boolean flag, String text)
  {
    this.flag = flag;
    this.text = text;
  }

  @Override
  public final byte getServiceId()
  {
    return 3;
  }

  @Override
  public final byte getCommandId()
  {
    return 3;
  }

  @Override
  public final a packRequest()
  {
    // A fresh instance per call; the text is written before the flag.
    a typingPacket = new a();
    typingPacket.a(this.text);
    typingPacket.a(this.flag);
    return typingPacket;
  }

  public final boolean isEnabled()
  {
    return this.flag;
  }

  public final String getText()
  {
    return this.text;
  }
}
