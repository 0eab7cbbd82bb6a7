// Stand-in for com.qiyukf.unicorn.widget.flowlayout.TagFlowLayout of the customer-service (Qiyu) SDK, which no registry serves: a flow of
// selectable tags; a click toggles a tag, up to the maximum number selected.
package com.qiyukf.unicorn.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter adapter;
    private OnTagClickListener listener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.listener = listener;
    }

    /** -1 for no limit. */
    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
        reload();
    }

    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(selected);
    }

    @SuppressWarnings("unchecked")
    void reload() {
        removeAllViews();
        selected.clear();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View view = adapter.getView(this, i, adapter.getItem(i));
            if (adapter.setSelected(i, adapter.getItem(i))) {
                select(position, view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position, view);
                    if (listener != null) {
                        listener.onTagClick(view, position, TagFlowLayout.this);
                    }
                }
            });
            addView(view);
        }
    }

    private void select(int position, View view) {
        selected.add(position);
        view.setSelected(true);
        adapter.onSelected(position, view);
    }

    private void toggle(int position, View view) {
        if (selected.contains(position)) {
            if (adapter.unSelected(position, position, view)) {
                selected.remove(position);
                view.setSelected(false);
            }
            return;
        }
        if (maxSelectCount == 1 && !selected.isEmpty()) {
            int old = selected.iterator().next();
            View oldView = getChildAt(old);
            if (!adapter.unSelected(old, position, oldView)) {
                return;
            }
            selected.remove(old);
            oldView.setSelected(false);
        } else if (maxSelectCount > 0 && selected.size() >= maxSelectCount) {
            return;
        }
        select(position, view);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }
}
