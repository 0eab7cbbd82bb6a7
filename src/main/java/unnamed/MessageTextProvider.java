/*
 * Contract that formats an IMMessage into a String and supplies a NimStrings instance.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.NimStrings;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public interface MessageTextProvider {

    String formatMessage(IMMessage message);

    NimStrings getNimStrings();
}
