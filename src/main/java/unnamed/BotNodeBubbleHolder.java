/*
 * Renders a chat card that lists progress nodes from a BubbleNodeListAttachment, either in full or
 * cut to four rows with a more button beneath. bindContentView picks one of three layouts from the
 * list size, the action type and the attachment's shown flag, then calls renderNodes to inflate
 * one row per node into nodeContainer. A click on the more button either passes the action target
 * to the bot event listener for url actions, or marks the attachment shown and redraws every node,
 * so later rebinds of the same message stay expanded.
 */
package unnamed;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.template.attach.BubbleNodeListAttachment;
import com.qiyukf.unicorn.ui.ThemeManager;
import com.qiyukf.unicorn.ui.message.card.BaseCardHolder;

import java.util.List;

public class BotNodeBubbleHolder extends BaseCardHolder implements View.OnClickListener {

    private TextView descView;

    private TextView titleView;

    private TextView moreButton;

    private LinearLayout nodeContainer;

    private View topLine;

    private View titleLine;

    /**
     * Attachment of the bound message, set in bindContentView and replaced in onClick; it stays
     * null until the first bind, which is why onClick checks it.
     */
    private BubbleNodeListAttachment attachment;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_view_holder_bubble_node;
    }

    @Override
    public void findViews() {
        this.titleView = (TextView) findViewById(R.id.ysf_tv_holder_bubble_node_title);
        this.descView = (TextView) findViewById(R.id.ysf_tv_holder_bubble_node_desc);
        this.nodeContainer = (LinearLayout) findViewById(R.id.ysf_ll_holder_bubble_node_parent);
        this.moreButton = (TextView) findViewById(R.id.ysf_tv_holder_bubble_node_more);
        this.topLine = findViewById(R.id.ysf_holder_bubble_node_line);
        this.titleLine = findViewById(R.id.ysf_holder_bubble_node_title_line);
        this.moreButton.setOnClickListener(this);
    }

    @Override
    public final void bindContentView() {
        this.attachment = (BubbleNodeListAttachment) message.getAttachment();
        BubbleNodeListAttachment.BubbleNodeAction action = this.attachment.getAction();
        if (action == null) {
            // A blank action stands in for a missing one, so getType and getLabel below can be
            // called without null checks.
            action = new BubbleNodeListAttachment.BubbleNodeAction();
        }
        if (!TextUtils.isEmpty(this.attachment.getTitle().getLabel())) {
            this.descView.setVisibility(View.VISIBLE);
            this.descView.setText(this.attachment.getTitle().getLabel());
        } else {
            this.descView.setVisibility(View.GONE);
        }
        if (this.attachment.getList() == null || this.attachment.getList().size() == 0) {
            this.moreButton.setVisibility(View.GONE);
            this.topLine.setVisibility(View.GONE);
            this.titleLine.setVisibility(View.GONE);
            this.descView.setVisibility(View.GONE);
            // With no nodes, the title row shows the empty-list hint and every other part is
            // hidden, including a description that was just made visible.
            this.titleView.setText(this.attachment.getEmptyListHint());
            this.nodeContainer.setVisibility(View.GONE);
        } else if (this.attachment.getList().size() <= 4 && !"url".equals(action.getType()) || this.attachment.isShown()) {
            this.moreButton.setVisibility(View.GONE);
            this.topLine.setVisibility(View.GONE);
            this.titleView.setText(this.attachment.getLabel());
            this.nodeContainer.setVisibility(View.VISIBLE);
            renderNodes(this.attachment.getList(), this.attachment.getList().size());
        } else {
            this.titleView.setText(this.attachment.getLabel());
            this.topLine.setVisibility(View.VISIBLE);
            this.moreButton.setVisibility(View.VISIBLE);
            this.titleLine.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(action.getLabel())) {
                this.moreButton.setText(action.getLabel());
            } else {
                this.moreButton.setText(R.string.ysf_see_more);
            }
            this.nodeContainer.setVisibility(View.VISIBLE);
            renderNodes(this.attachment.getList(), 4);
        }
        // The more button color comes from the theme when it is enabled, otherwise from a fixed
        // hex value. parseColor throws IllegalArgumentException if the theme string is not a valid
        // color.
        if (ThemeManager.getInstance().isEnabled()) {
            this.moreButton.setTextColor(Color.parseColor(ThemeManager.getInstance().getUiConfig().getDialogColor()));
        } else {
            this.moreButton.setTextColor(Color.parseColor("#337EFF"));
        }
    }

    /**
     * Clears nodeContainer and inflates min(list size, limit) rows, clamping a negative limit to
     * zero, so a second call rebuilds the rows rather than appending. Example: 6 nodes with limit
     * 4 give rows 0 to 3.
     */
    private void renderNodes(List<BubbleNodeListAttachment.BubbleNodeItem> list, int limit) {
        boolean selected;
        this.nodeContainer.removeAllViews();
        int max = Math.max(0, limit);
        int size = list.size();
        int min = Math.min(size, max);
        for (int index = 0; index < min; index++) {
            BubbleNodeListAttachment.BubbleNodeItem item = list.get(index);
            View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_item_bubble_node, this.nodeContainer, false);
            LinearLayout lineLayout = (LinearLayout) itemView.findViewById(R.id.ysf_tv_item_node_line);
            ImageView iconView = (ImageView) itemView.findViewById(R.id.ysf_tv_item_node_icon);
            TextView nodeTitleView = (TextView) itemView.findViewById(R.id.ysf_tv_item_node_title);
            TextView nodeDescView = (TextView) itemView.findViewById(R.id.ysf_tv_item_node_desc);
            nodeTitleView.setText(item.getPTitle());
            nodeDescView.setText(item.getPDesc());
            // Only the exact string "1" marks the current node, and that selected state is applied
            // to the icon, title and description alike.
            if ("1".equals(item.getPIsCurrent())) {
                selected = true;
            } else {
                selected = false;
            }
            iconView.setSelected(selected);
            float lineSizeDp = 22.0f;
            // The first row gets 22 dp of top padding on its connector line. The last row's line
            // is cut to 22 dp high, with wrap-content width and horizontal-centre gravity. With a
            // single row only the first-row branch runs.
            if (index == 0) {
                lineLayout.setPadding(0, ScreenUtils.dpToPx(lineSizeDp), 0, 0);
            } else if (index == min - 1) {
                lineLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, ScreenUtils.dpToPx(lineSizeDp), 1));
            }
            nodeTitleView.setSelected(selected);
            nodeDescView.setSelected(selected);
            this.nodeContainer.addView(itemView);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ysf_tv_holder_bubble_node_more) {
            BubbleNodeListAttachment current = this.attachment;
            if (current == null) {
                return;
            }
            // For url actions the click only forwards the target to the registered bot event
            // listener, or does nothing if none is registered; it never expands the list.
            if (current.getAction() != null && "url".equals(this.attachment.getAction().getType())) {
                if (com.qiyukf.unicorn.SdkEnv.getOptions().onBotEventListener != null) {
                    com.qiyukf.unicorn.SdkEnv.getOptions().onBotEventListener.onUrlClick(context, this.attachment.getAction().getTarget());
                    return;
                }
                return;
            }
            BubbleNodeListAttachment refreshed = (BubbleNodeListAttachment) message.getAttachment();
            this.attachment = refreshed;
            // Setting the shown flag makes the next bindContentView take the full-list branch, so
            // the expansion holds when the message is bound again.
            refreshed.markShown();
            this.moreButton.setVisibility(View.GONE);
            renderNodes(this.attachment.getList(), this.attachment.getList().size());
        }
    }
}
