/*
 * Records a checkbox's new checked state into the adapter's checkedStates array, at the row
 * position captured when the row was bound. getView installs a new listener on each bind.
 */
package com.qiyukf.unicorn.fileselect.ui.list;

import android.widget.CompoundButton;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final FileListAdapter adapter;
    public final int position;

    public CheckedChangeListener(FileListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        FileListAdapter.getCheckedStates(adapter)[position] = isChecked;
    }
}
