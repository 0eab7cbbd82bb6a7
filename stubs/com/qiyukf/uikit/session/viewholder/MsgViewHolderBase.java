// Stand-in for com.qiyukf.uikit.session.viewholder.MsgViewHolderBase of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package com.qiyukf.uikit.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.module.container.ModuleContainer;

public abstract class MsgViewHolderBase {
    public Context context;
    public IMMessage message;
    public View view;
    private ModuleContainer sessionModule;

    public View inflate(Context context, ViewGroup parent) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(getResId(), parent, false);
        findViews();
        return view;
    }

    public void bind(IMMessage message) {
        this.message = message;
        bindView();
    }

    public void setSessionModule(ModuleContainer sessionModule) {
        this.sessionModule = sessionModule;
    }

    public ModuleContainer getSessionModule() {
        return sessionModule;
    }

    public abstract int getResId();

    public abstract void findViews();

    public abstract void bindView();

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public IMMessage getMessage() {
        return message;
    }

    public boolean isLeftSide() {
        return message == null || message.getDirect() == MsgDirectionEnum.In;
    }
}
