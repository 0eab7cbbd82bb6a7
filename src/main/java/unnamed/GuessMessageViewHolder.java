package unnamed;

import com.qiyukf.nimlib.sdk.msg.MessageBuilder;
import android.text.TextUtils;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.R;

import java.util.List;

public class GuessMessageViewHolder extends com.qiyukf.unicorn.ui.e.b {
    @Override
    public final void M(TextView textView, Object obj) {
        com.qiyukf.unicorn.h.a.a.a.u.a replyAskedItem = (com.qiyukf.unicorn.h.a.a.a.u.a) obj;
        textView.setText(TextUtils.isEmpty(replyAskedItem.a()) ? a_4.getString(R.string.ysf_guess_want_ask) : replyAskedItem.a());
    }

    @Override
    public final void Q(Object obj) {
        com.qiyukf.unicorn.h.a.a.a.u.a replyAskedItem = (com.qiyukf.unicorn.h.a.a.a.u.a) obj;
        IMMessage createTextMessage = MessageBuilder.createTextMessage(f_3.getSessionId(), f_3.getSessionType(), replyAskedItem.a());
        createTextMessage.setStatus(MsgStatusEnum.success);
        e().b().c(createTextMessage);
    }

    @Override
    public final String U() {
        return ((com.qiyukf.unicorn.h.a.a.a.u) f_3.getAttachment()).c();
    }

    @Override
    public final List<com.qiyukf.unicorn.h.a.a.a.u.a> W() {
        return ((com.qiyukf.unicorn.h.a.a.a.u) f_3.getAttachment()).d();
    }

    @Override
    public final String V() {
        return "";
    }
}
