// Stand-in for unnamed.BaseMessageRenderer of the customer-service (Qiyu) SDK, which no registry serves: fills a message's view from the
// message.
package unnamed;

import android.content.Context;

import com.qiyukf.nimlib.sdk.msg.model.IMMessage;

public abstract class BaseMessageRenderer {
    public abstract void bindContentView(IMMessage message, Context context);
}
