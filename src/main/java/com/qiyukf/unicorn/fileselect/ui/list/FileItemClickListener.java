/*
 * Handles a tap on a whole file-list row. For a file, it flips the row's checkbox, which updates
 * the adapter's checked array through CheckedChangeListener. For any row, it then reports the
 * position to the adapter's click listener.
 */
package com.qiyukf.unicorn.fileselect.ui.list;

import android.view.View;

import java.io.File;

final class FileItemClickListener implements View.OnClickListener {

    public final FileListAdapter adapter;
    public final File file;
    public final FileListAdapter.ViewHolder viewHolder;
    public final int position;

    public FileItemClickListener(FileListAdapter adapter, File file, FileListAdapter.ViewHolder viewHolder, int position) {
        this.adapter = adapter;
        this.file = file;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        if (file.isFile()) {
            FileListAdapter.ViewHolder.getCheckBox(viewHolder).setChecked(!FileListAdapter.ViewHolder.getCheckBox(viewHolder).isChecked());
        }
        // setClickListener must have been called on the adapter before any tap reaches here.
        FileListAdapter.getClickListener(adapter).click(position);
    }
}
