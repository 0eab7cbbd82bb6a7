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
import com.qiyukf.unicorn.ui.e.a$f;

import java.util.List;

/**
 * Bubble showing a title, an optional description and a list of nodes. The list is capped at 4
 * rows until the more button expands it or opens a URL.
 */
public class BotNodeBubbleHolder extends a$f implements View.OnClickListener {

    private TextView descView;

    private TextView titleView;

    private TextView moreButton;

    private LinearLayout nodeContainer;

    private View topLine;

    private View titleLine;

    private com.qiyukf.unicorn.h.a.a.a.d attachment;

    @Override
    public int t() {
        return R.layout.ysf_view_holder_bubble_node;
    }

    @Override
    public void w() {
        this.titleView = (TextView) r(R.id.ysf_tv_holder_bubble_node_title);
        this.descView = (TextView) r(R.id.ysf_tv_holder_bubble_node_desc);
        this.nodeContainer = (LinearLayout) r(R.id.ysf_ll_holder_bubble_node_parent);
        this.moreButton = (TextView) r(R.id.ysf_tv_holder_bubble_node_more);
        this.topLine = r(R.id.ysf_holder_bubble_node_line);
        this.titleLine = r(R.id.ysf_holder_bubble_node_title_line);
        // Only the more button gets this listener, so onClick checks just its id.
        this.moreButton.setOnClickListener(this);
    }

    @Override
    public final void a() {
        this.attachment = (com.qiyukf.unicorn.h.a.a.a.d) f_3.getAttachment();
        com.qiyukf.unicorn.h.a.a.a.d.a action = this.attachment.i();
        if (action == null) {
            // A default action, so the checks below never need a null test.
            action = new com.qiyukf.unicorn.h.a.a.a.d.a();
        }
        if (!TextUtils.isEmpty(this.attachment.g().a())) {
            this.descView.setVisibility(0);
            this.descView.setText(this.attachment.g().a());
        } else {
            this.descView.setVisibility(8);
        }
        // No nodes, null or empty: everything but the title is hidden, including a description
        // shown above, and the title comes from f() rather than e().
        if (this.attachment.h() == null || this.attachment.h().size() == 0) {
            this.moreButton.setVisibility(8);
            this.topLine.setVisibility(8);
            this.titleLine.setVisibility(8);
            this.descView.setVisibility(8);
            this.titleView.setText(this.attachment.f());
            this.nodeContainer.setVisibility(8);
        } else if (this.attachment.h().size() <= 4 && !"url".equals(action.b()) || this.attachment.c()) {
            this.moreButton.setVisibility(8);
            this.topLine.setVisibility(8);
            this.titleView.setText(this.attachment.e());
            this.nodeContainer.setVisibility(0);
            renderNodes(this.attachment.h(), this.attachment.h().size());
        } else {
            this.titleView.setText(this.attachment.e());
            this.topLine.setVisibility(0);
            this.moreButton.setVisibility(0);
            this.titleLine.setVisibility(0);
            if (!TextUtils.isEmpty(action.a())) {
                this.moreButton.setText(action.a());
            } else {
                this.moreButton.setText(R.string.ysf_see_more);
            }
            this.nodeContainer.setVisibility(0);
            // More than 4 nodes, or a url action. With 2 nodes and a url action, 2 rows render
            // because renderNodes caps at the list size.
            renderNodes(this.attachment.h(), 4);
        }
        if (com.qiyukf.unicorn.m.a.a().d()) {
            this.moreButton.setTextColor(Color.parseColor(com.qiyukf.unicorn.m.a.a().c().b()));
        } else {
            // Fixed colour for when the check is false. parseColor throws on a malformed string
            // from the other branch.
            this.moreButton.setTextColor(Color.parseColor("#337EFF"));
        }
    }

    private void renderNodes(List<com.qiyukf.unicorn.h.a.a.a.d.b> list, int limit) {
        boolean selected;
        // Cleared first, so re-rendering after expansion does not duplicate rows.
        this.nodeContainer.removeAllViews();
        // A negative limit becomes 0, and the result is capped by the list size. Limit 4 with 2
        // items gives 2 rows.
        int max = Math.max(0, limit);
        int size = list.size();
        int min = Math.min(size, max);
        for (int index = 0; index < min; index++) {
            com.qiyukf.unicorn.h.a.a.a.d.b item = list.get(index);
            View itemView = LayoutInflater.from(a_4).inflate(R.layout.ysf_item_bubble_node, this.nodeContainer, false);
            LinearLayout lineLayout = (LinearLayout) itemView.findViewById(R.id.ysf_tv_item_node_line);
            ImageView iconView = (ImageView) itemView.findViewById(R.id.ysf_tv_item_node_icon);
            TextView nodeTitleView = (TextView) itemView.findViewById(R.id.ysf_tv_item_node_title);
            TextView nodeDescView = (TextView) itemView.findViewById(R.id.ysf_tv_item_node_desc);
            nodeTitleView.setText(item.a());
            nodeDescView.setText(item.b());
            // Only the exact string "1" counts as selected. Any other value, including null, is
            // unselected.
            if ("1".equals(item.c())) {
                selected = true;
            } else {
                selected = false;
            }
            iconView.setSelected(selected);
            float lineSizeDp = 22.0f;
            // The first row gets 22dp of top padding. The last row gets a wrap-content width, a
            // 22dp height and gravity 1. With one row only the first branch runs.
            if (index == 0) {
                lineLayout.setPadding(0, DensityUtils.dpToPx(lineSizeDp), 0, 0);
            } else if (index == min - 1) {
                lineLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, DensityUtils.dpToPx(lineSizeDp), 1));
            }
            nodeTitleView.setSelected(selected);
            nodeDescView.setSelected(selected);
            this.nodeContainer.addView(itemView);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ysf_tv_holder_bubble_node_more) {
            com.qiyukf.unicorn.h.a.a.a.d current = this.attachment;
            // No bind has happened yet, so the click is ignored.
            if (current == null) {
                return;
            }
            if (current.i() != null && "url".equals(this.attachment.i().b())) {
                if (com.qiyukf.unicorn.c.g().onBotEventListener != null) {
                    com.qiyukf.unicorn.c.g().onBotEventListener.onUrlClick(a_4, this.attachment.i().c());
                    return;
                }
                // A url action with no listener set does nothing on click.
                return;
            }
            // Re-reads the attachment, then shows every node and hides the button. topLine keeps
            // its visibility.
            com.qiyukf.unicorn.h.a.a.a.d refreshed = (com.qiyukf.unicorn.h.a.a.a.d) f_3.getAttachment();
            this.attachment = refreshed;
            refreshed.d();
            this.moreButton.setVisibility(8);
            renderNodes(this.attachment.h(), this.attachment.h().size());
        }
    }
}
