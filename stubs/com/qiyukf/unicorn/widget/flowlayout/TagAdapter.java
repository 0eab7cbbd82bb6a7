// Stand-in for com.qiyukf.unicorn.widget.flowlayout.TagAdapter of the customer-service (Qiyu) SDK, which no registry serves: the tags of a
// TagFlowLayout, their views and selection hooks.
package com.qiyukf.unicorn.widget.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> data;
    private TagFlowLayout layout;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    void attach(TagFlowLayout layout) {
        this.layout = layout;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Whether the tag starts selected. */
    public boolean setSelected(int position, T t) {
        return false;
    }

    public void onSelected(int position, View view) {
    }

    /** Whether the tag may be unselected. */
    public boolean unSelected(int position, int oldPosition, View view) {
        return true;
    }

    public void notifyDataChanged() {
        if (layout != null) {
            layout.reload();
        }
    }
}
