/*
 * Shows a robot card-layout message as an inline list of cards with an optional footer action, and
 * can open a bottom popup that lists the same cards and loads more pages. bindContentView fills
 * the inline list, and showPopup builds the popup, seeds a cursor from the attachment's action
 * target and params, and registers a custom-notification observer. Loading more sends a
 * BotTemplateRequest with that cursor. A 200 reply only arms loadingMore; the next page arrives as
 * a custom notification, which appends cards and advances the cursor. Card and footer taps go to
 * ElementActionDispatcher, and dismissing the popup restores the window alpha, unregisters the
 * observer and disarms loading.
 */
package com.qiyukf.unicorn.ui.message.card;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.qiyukf.nimlib.sdk.Observer;
import com.qiyukf.nimlib.sdk.msg.MsgServiceObserve;
import com.qiyukf.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.qiyukf.nimlib.sdk.msg.model.CustomNotification;
import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.core.RequestSender;
import com.qiyukf.unicorn.core.SessionManager;
import com.qiyukf.unicorn.protocol.attach.BaseAttachment;
import com.qiyukf.unicorn.protocol.attach.bot.BotAttachment;
import com.qiyukf.unicorn.protocol.attach.bot.BotTemplateRequest;
import com.qiyukf.unicorn.template.attach.CardLayoutAttachment;
import com.qiyukf.unicorn.ui.activity.CardPopupActivity;
import com.qiyukf.unicorn.ui.message.card.BaseCardHolder;
import com.qiyukf.unicorn.util.ToastUtils;
import com.qiyukf.unicorn.widget.pulltorefresh.PullToRefreshLayout;
import com.qiyukf.unicorn.widget.pulltorefresh.PullableListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.ElementActionDispatcher;
import com.qiyukf.nimlib.sdk.RequestCallbackWrapper;
import unnamed.ScreenUtils;
import unnamed.ServiceRegistry;
import unnamed.WindowUtils;

/**
 * 机器人结构化推送：第一层平铺卡片列表支持
 *
 */
public class BotListMessageViewHolder extends BaseCardHolder implements View.OnClickListener,
        AdapterView.OnItemClickListener, PopupWindow.OnDismissListener, PullToRefreshLayout.OnRefreshListener {

    private TextView titleView;
    private ListView listView;
    private View footerLayout;
    private TextView footerText;

    /**
     * Compact adapter for the inline list; the popup uses its own non-compact popupAdapter.
     */
    private CardAdapter adapter;
    /**
     * Replaced on every bindContentView; showPopup, onClick and the item handler read it, so they
     * depend on a prior bind.
     */
    private CardLayoutAttachment attachment;


    @Override
    public int getLayoutId() {
        return R.layout.ysf_message_item_bot_list;
    }

    @Override
    public void findViews() {
        titleView = (TextView) findViewById(R.id.ysf_tv_bot_list_title);
        listView = (ListView) findViewById(R.id.ysf_lv_bot_list);
        footerLayout = findViewById(R.id.ysf_bot_footer_layout);
        footerText = (TextView) findViewById(R.id.ysf_bot_footer_text);

        // Created once per holder and refilled on each bind, so a recycled holder reuses it.
        adapter = new CardAdapter(true);
    }

    @Override
    public final void bindContentView() {
        attachment = (CardLayoutAttachment) message.getAttachment();
        titleView.setText(attachment.getLabel());
        adapter.setCards(attachment.getList());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // The footer appears only when the attachment carries an action; showPopup reads the
        // label, target and params of this same action.
        if (attachment.getAction() != null) {
            footerLayout.setVisibility(View.VISIBLE);
            footerText.setText(attachment.getAction().getTitle());
            footerText.setOnClickListener(this);
        } else {
            footerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * These popup views exist only after showPopup has run; onClick and onItemClick compare
     * against them to tell popup events from inline ones.
     */
    private PopupWindow popupWindow;
    private View placeholderView;
    private View closeButton;
    private PullToRefreshLayout refreshLayout;
    private PullableListView popupListView;
    private CardAdapter popupAdapter;

    @Override
    public final  void showPopup() {
        // Nothing opens while the navigator reports the chat as not interactive; otherwise
        // onPopupShown is reported at the end.
        if (!getNavigator().getInteractionState().isInteractive())
            return;

        popupWindow = new PopupWindow(context);

        // A width of -1 is MATCH_PARENT, so the popup spans the width, and its height is 80% of
        // the screen, e.g. 1920 px gives 1536.
        popupWindow.setWidth(-1);
        popupWindow.setHeight((int) (ScreenUtils.getScreenHeight() * 0.8));
        popupWindow.setContentView(LayoutInflater.from(context).inflate(R.layout.ysf_popup_window_bot_list, null));
        // The background is transparent, and outside touches are not used, so the popup closes
        // through the placeholder area, the close view or a card click.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(this);
        popupWindow.setAnimationStyle(R.style.ysf_dialog_window_animation_style);
        View contentRoot = ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        popupWindow.showAtLocation(contentRoot, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        // Dims the activity window to 30% alpha; onDismiss sets it back to 1.0.
        WindowUtils.setBackgroundAlpha(((Activity) context).getWindow(), 0.3f);

        placeholderView = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_placeholder);
        TextView titleView2 = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_title);
        closeButton = popupWindow.getContentView().findViewById(R.id.ysf_bot_list_close);
        refreshLayout = popupWindow.getContentView().findViewById(R.id.ysf_ptr_layout_bot_list);
        popupListView = popupWindow.getContentView().findViewById(R.id.ysf_lv_bot_list);

        // Requires a non-null action on the bound attachment, which is the same condition under
        // which the footer is shown.
        titleView2.setText(attachment.getAction().getLabel());

        placeholderView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        popupListView.setOnItemClickListener(this);

        // 卡片结构
        cursorKey = attachment.getAction().getTarget();
        // The cursor starts from the bound action and is replaced by each page that arrives.
        cursorValue = attachment.getAction().getParams();
        // popupAdapter is kept across openings, but setCards clears it, so each opening starts
        // again from the bound message's own cards.
        if (popupAdapter == null) {
            popupAdapter = new CardAdapter(false);
        }
        popupAdapter.setCards(attachment.getList());
        popupListView.setAdapter(popupAdapter);

        // 下拉刷新
        popupListView.setEnable(false, true);
        // Only onLoadMore does work; onRefresh is left empty.
        refreshLayout.setOnRefreshListener(this);
        // The observer stays registered until onDismiss.
        observeNotifications(true);

        getNavigator().getInteractionState().onPopupShown();
    }

    @Override
    public void onClick(View v) {
        if (v == footerText) {
            // URL actions stay usable after the message becomes invalid; any other action type
            // shows a toast instead of dispatching.
            if (!isMessageValid() && !attachment.getAction().getType().equals("url")) {
                ToastUtils.showShort(R.string.ysf_robot_msg_invalid);
                return;
            }
            ElementActionDispatcher.dispatch(attachment.getAction(), this);
        } else if (v == closeButton || v == placeholderView) {
            popupWindow.dismiss();
        }
    }

    /**
     * Serves both lists: the card is read from the clicked list's own adapter, so the position
     * indexes the right data.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Card Click action
        CardLayoutAttachment.CardLayoutAction action = ((CardAdapter) parent.getAdapter()).getCard(position).getAction();
        if (!isMessageValid() && !action.getType().equals("url")) {
            ToastUtils.showShort(R.string.ysf_robot_msg_invalid);
            return;
        }
        ElementActionDispatcher.dispatch(action, this);
        // A click in the popup closes it unless the action opens another popup; inline clicks
        // never dismiss anything.
        if (parent == popupListView && !TextUtils.equals(action.getType(), "popup")) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        WindowUtils.setBackgroundAlpha(((Activity) context).getWindow(), 1.0f);
        observeNotifications(false);
        // Clearing loadingMore makes any page notification that arrives after closing be ignored.
        loadingMore = false;
    }

    ///////////////////////// 下拉刷新逻辑 ///////////////////////////////////

    private String cursorKey;
    private String cursorValue;

    /**
     * True only between a 200 reply to the load-more request and the arrival of a matching page,
     * which keeps the observer from acting on unrelated notifications.
     */
    private boolean loadingMore;

    /**
     * Accepts only Ysf-session notifications whose content parses to a BotAttachment with a
     * card-layout template.
     */
    private Observer<CustomNotification> customNotificationObserver = new Observer<CustomNotification>() {
        @Override
        public void onEvent(CustomNotification notification) {
            if (!loadingMore) return;
            if (notification.getSessionType() != SessionTypeEnum.Ysf) return;
            BaseAttachment attachment = BaseAttachment.parseAttachStr(notification.getContent());
            if (attachment == null || !(attachment instanceof BotAttachment)) {
                return;
            }
            BotAttachment botAttachment = (BotAttachment) attachment;
            if (!(botAttachment.getTemplate() instanceof CardLayoutAttachment)) {
                return;
            }
            // Disarmed before handling, so a second matching notification for the same request is
            // dropped.
            loadingMore = false;
            CardLayoutAttachment cardAttachment = (CardLayoutAttachment) botAttachment.getTemplate();
            // A page without an action has no next cursor, and an empty page has nothing to add,
            // so further loading is turned off and the finish gets status 2.
            if (cardAttachment.getAction() == null || cardAttachment.getList().isEmpty()) {
                popupListView.setEnable(false, false);
                refreshLayout.loadMoreFinish(2);
            } else {
                // Otherwise the cursor moves to this page's action and its cards are appended
                // after the existing ones, finishing with status 0.
                cursorKey = cardAttachment.getAction().getTarget();
                cursorValue = cardAttachment.getAction().getParams();
                popupAdapter.addCards(cardAttachment.getList());
                popupAdapter.notifyDataSetChanged();
                refreshLayout.loadMoreFinish(0);
            }
        }
    };

    @Override
    public void onRefresh(PullToRefreshLayout pullToRefreshLayout) {
        // Ignore refresh
    }

    @Override
    public void onLoadMore(PullToRefreshLayout pullToRefreshLayout) {
        // With a service session id of 0 nothing is requested: the load finishes with status 1 and
        // a toast is shown.
        if (SessionManager.getInstance().getServiceSessionId(message.getSessionId()) == 0) {
            refreshLayout.loadMoreFinish(1);
            ToastUtils.showShort(R.string.ysf_bot_load_more_disabled);
            return;
        }

        // The request reuses the current cursor and names the card_layout template; the callback
        // only reports the result code, and the cards come through customNotificationObserver.
        BotTemplateRequest attachment = new BotTemplateRequest();
        attachment.setTarget(cursorKey);
        attachment.setParams(cursorValue);
        attachment.setTemplateId("card_layout");

        RequestSender.send(attachment, message.getSessionId()).setCallback(new RequestCallbackWrapper() {
            @Override
            public void onResult(int code, Object result, Throwable exception) {
                // Any code other than 200 ends the attempt with status 1; 200 arms loadingMore for
                // the coming notification.
                if (code != 200) {
                    loadingMore = false;
                    refreshLayout.loadMoreFinish(1);
                } else {
                    loadingMore = true;
                }
            }
        });
    }

    /**
     * Registers or unregisters the one shared observer instance, so the same object is passed on
     * both calls.
     */
    private void observeNotifications(boolean enable) {
        ServiceRegistry.getService(MsgServiceObserve.class).observeCustomNotification(customNotificationObserver, enable);
    }

    ////////////////// 以下为卡片 adapter 及渲染逻辑

    public static final class CardAdapter extends BaseAdapter {

        /**
         * The adapter's own list; setCards and addCards copy rows in with addAll, so later changes
         * to the attachment's list do not reach it.
         */
        private List<CardLayoutAttachment.CardLayoutRow> cards;
        /**
         * Passed to each CardHolder and on to CardRenderer as its isList flag, which picks the
         * width base and text size.
         */
        private boolean compact;

        public CardAdapter(boolean compact) {
            this.cards = new ArrayList<>();
            this.compact = compact;
        }

        /**
         * Replaces all rows, while addCards appends; appending is how popup pages accumulate.
         */
        public void setCards(List<CardLayoutAttachment.CardLayoutRow> cards) {
            this.cards.clear();
            addCards(cards);
        }

        public void addCards(List<CardLayoutAttachment.CardLayoutRow> cards) {
            this.cards.addAll(cards);
        }

        @Override
        public int getCount() {
            return cards.size();
        }

        @Override
        public Object getItem(int position) {
            return getCard(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            CardHolder holder;
            // Each row view is inflated once, and its CardHolder is kept in the view tag for
            // recycling.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.ysf_view_holder_card, parent, false);
                holder = new CardHolder(convertView, compact);
                convertView.setTag(holder);
            } else {
                holder = (CardHolder) convertView.getTag();
            }

            holder.bindCard(cards.get(position));
            // The divider is hidden only on the last row; with 3 cards, for example, positions 0
            // and 1 show it.
            holder.setDividerVisible(position < (cards.size() - 1));

            return convertView;
        }

        public CardLayoutAttachment.CardLayoutRow getCard(int position) {
            return cards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }


    /**
     * Holds the views of one card row; bindCard rebuilds the row's content from scratch on every
     * bind.
     */
    public static final class CardHolder {

        private LinearLayout cardContainer;
        private View dividerView;
        private boolean compact;

        public CardHolder(View itemView, boolean compact) {
            this.compact = compact;
            cardContainer = itemView.findViewById(R.id.ysf_holder_card_container);
            dividerView = itemView.findViewById(R.id.ysf_holder_card_divider);
        }

        public final void bindCard(CardLayoutAttachment.CardLayoutRow cardRow) {
            // Clearing old children keeps a recycled view from showing the cells of a previous
            // card.
            cardContainer.removeAllViews();
            // Each inner list becomes one inflated container, and its size is passed as the column
            // count so image cells share the width.
            for (List<CardLayoutAttachment.CardLayoutCell> column : cardRow.getList()) {
                LinearLayout rowContainer = (LinearLayout) LayoutInflater.from(cardContainer.getContext())
                        .inflate(R.layout.ysf_message_item_card_layout, cardContainer, false);
                for (CardLayoutAttachment.CardLayoutCell cell : column) {
                    CardRenderer.renderCard(cell, rowContainer, column.size(), compact);
                }
                cardContainer.addView(rowContainer);
            }
        }

        public final void setDividerVisible(boolean visible) {
            dividerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }

    }

    /**
     * 用于触发展开卡片弹窗逻辑
     */
    @Override
    public final void openCardPopup(String templateId, String params) {
        // Ignored while not interactive; otherwise CardPopupActivity opens for this session with
        // the given template and params.
        if (!getNavigator().getInteractionState().isInteractive()) {
            return;
        }
        CardPopupActivity.start(context, message.getSessionId(), templateId, params);
    }

}
