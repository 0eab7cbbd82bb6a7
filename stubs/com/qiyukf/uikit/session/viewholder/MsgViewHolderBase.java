// Stand-in for com.qiyukf.uikit.session.viewholder.MsgViewHolderBase of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use. The SDK's message list puts each holder's view in a frame (head image,
// bubble, margins) that it draws from the hooks below; no such list is built here, so the hooks only answer.
package com.qiyukf.uikit.session.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.qiyukf.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.uikit.session.module.container.ModuleContainer;

import java.util.Collections;
import java.util.List;

public abstract class MsgViewHolderBase {
    public Context context;
    public IMMessage message;
    public View view;
    private ModuleContainer sessionModule;
    private Adapter adapter = new Adapter() {
        @Override
        public List<IMMessage> getItems() {
            return Collections.emptyList();
        }
    };

    public View inflate(Context context, ViewGroup parent) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
        findViews();
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClick();
            }
        });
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

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
    }

    /** The message list the item is shown in. */
    public Adapter getAdapter() {
        return adapter;
    }

    public abstract int getLayoutId();

    public abstract void findViews();

    public abstract void bindView();

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public boolean isLeft() {
        return message == null || message.getDirect() == MsgDirectionEnum.In;
    }

    /** A click on the item. */
    public void handleClick() {
        openUrl();
    }

    /** Opens the item's link, for the items that have one. */
    public void openUrl() {
    }

    /** The item sits in the middle of the list, without head image. */
    public boolean isMiddleItem() {
        return false;
    }

    /** The frame draws a bubble around the item. */
    public boolean isShowBubble() {
        return true;
    }

    /** The bubble of an item on the right; 0 for none. */
    public int getRightBackgroundRes() {
        return 0;
    }

    public int getTopMargin() {
        return 0;
    }

    public int getBottomMargin() {
        return 0;
    }

    public int getTopPadding() {
        return 0;
    }

    public int getBottomPadding() {
        return 0;
    }

    /** Width and height the item adds to its content. */
    public int getExtraWidth() {
        return 0;
    }

    public int getExtraHeight() {
        return 0;
    }

    /** The messages of the list an item is shown in. */
    public interface Adapter {
        List<IMMessage> getItems();
    }
}
