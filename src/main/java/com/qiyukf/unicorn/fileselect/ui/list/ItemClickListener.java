/*
 * Reports a tap on a row's checkbox to the adapter's click listener with the bound position. The
 * checkbox's own toggle and its CheckedChangeListener keep the checked state.
 */
package com.qiyukf.unicorn.fileselect.ui.list;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    public final FileListAdapter adapter;
    public final int position;

    public ItemClickListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        FileListAdapter.getClickListener(adapter).click(position);
    }
}
