package unnamed;

import com.qiyukf.nimlib.apt.annotation.NIMService;
import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.passthrough.model.PassthroughNotifyData;

/**
* 透传消息
*/
@e85
@NIMService("透传服务观察者")
public interface PassthroughService {

    /**
     * 观察透传通知
     *
     * @param observer 透传通知
     * @param register 注册标识
     */
    void observePassthroughNotify(Observer<PassthroughNotifyData> observer, boolean register);
}
