/*
 * Registers observers for incoming system messages and for unread-count changes, or unregisters
 * them when register is false.
 */
package unnamed;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.model.SystemMessage;

@Preserved
public interface SystemMessageObservable {
    void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register);

    void observeUnreadCountChange(Observer<Integer> observer, boolean register);
}
