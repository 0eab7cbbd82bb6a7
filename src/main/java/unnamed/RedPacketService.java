/*
 * Service interface, tagged by NIMService, whose one method returns a CallbackRegistrar for a
 * String result.
 */
package unnamed;

import com.qiyukf.nimlib.apt.annotation.NIMService;

@NIMService("红包服务")
public interface RedPacketService {

    CallbackRegistrar<String> getRedPacketAuthToken();
}
