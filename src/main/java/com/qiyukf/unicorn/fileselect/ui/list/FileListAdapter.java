/*
 * ListView adapter that shows files and folders from a List<File>, keeping per-row selection in a
 * boolean array parallel to the list. getView binds each row and attaches three listeners:
 * FileItemClickListener for the row, and ItemClickListener and CheckedChangeListener for the
 * checkbox. These reach back into the adapter through the static getClickListener and
 * getCheckedStates accessors. Folder rows show a child count from FileListLoader, using the
 * adapter's filter, recursion flag and size limit. Replacing the list through setFiles also resets
 * all selections.
 */
package com.qiyukf.unicorn.fileselect.ui.list;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

import java.io.File;
import java.io.FileFilter;
import java.text.DecimalFormat;
import java.util.List;

import unnamed.FileIconMapper;
import unnamed.FileListLoader;

public final class FileListAdapter extends BaseAdapter {

    private List<File> files;
    private Context context;
    /**
     * Index i holds the selection of files.get(i). Its length is reset to files.size() whenever
     * the list is set, so positions from getView stay in range.
     */
    private boolean[] checkedStates;
    private FileFilter fileFilter;
    private boolean checkable;
    private boolean recursive;
    private long sizeLimit;
    private OnItemClickListener clickListener;

    public FileListAdapter(List<File> files, Context context, FileFilter fileFilter, boolean checkable, boolean recursive, long sizeLimit) {
        this.files = files;
        this.context = context;
        this.fileFilter = fileFilter;
        this.checkable = checkable;
        this.recursive = recursive;
        this.sizeLimit = sizeLimit;
        checkedStates = new boolean[files.size()];
    }

    public static OnItemClickListener getClickListener(FileListAdapter adapter) {
        return adapter.clickListener;
    }

    public static boolean[] getCheckedStates(FileListAdapter adapter) {
        return adapter.checkedStates;
    }

    @Override
    public final int getCount() {
        return files.size();
    }

    @Override
    public final Object getItem(int position) {
        return getFile(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // A recycled convertView already carries its holder in the tag, so findViewById runs only
        // once per inflated view.
        if (view == null) {
            view = View.inflate(context, R.layout.ysf_file_list_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        File file = getFile(position);
        if (file.isFile()) {
            holder.nameView.setText(file.getName());
            holder.typeIcon.setImageResource(FileIconMapper.getIconResId(file.getName(), false));
            // human-readable size, e.g. "12 KB"
            long length = file.length();
            String fileSize;
            // Zero or negative lengths show "0", since log10 below needs a positive value to give
            // a usable unit index.
            if (length <= 0L) {
                fileSize = "0";
            } else {
                String[] units = {"B", "KB", "MB", "GB", "TB"};
                double size = length;
                // The unit index is the floor of the log base 1024. For 1,536,000 bytes, log10
                // gives about 6.186 / 3.010 = 2.05, so index 2 (MB), and 1,536,000 / 1024^2 = 1.46
                // formats as "1 MB". Lengths under 1024 take index 0 and show plain bytes.
                int unitIndex = (int) (Math.log10(size) / Math.log10(1024.0));
                fileSize = new DecimalFormat("#").format(size / Math.pow(1024.0, unitIndex)) + " " + units[unitIndex];
            }
            holder.detailView.setText(context.getString(R.string.ysf_file_FileSize, fileSize));
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            holder.typeIcon.setImageResource(R.drawable.ysf_file_folder_style_new);
            holder.nameView.setText(file.getName());
            // The folder's children are listed again on every bind, using the same filter,
            // recursion flag and size limit the adapter was built with.
            List<File> children = FileListLoader.getFileList(file.getAbsolutePath(), fileFilter, recursive, sizeLimit);
            holder.detailView.setText(context.getString(R.string.ysf_file_LItem, String.valueOf(children.size())));
            holder.checkBox.setVisibility(View.GONE);
        }

        // A non-checkable adapter hides the checkbox for files too, overriding the visibility set
        // above.
        if (!checkable) {
            holder.checkBox.setVisibility(View.GONE);
        }
        holder.rootLayout.setOnClickListener(new FileItemClickListener(this, file, holder, position));
        holder.checkBox.setOnClickListener(new ItemClickListener(this, position));
        // The old listener is detached before setChecked because a recycled checkbox still holds a
        // CheckedChangeListener for its previous position. Without this, restoring the state would
        // write this row's value into that other position's slot.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedStates[position]);
        holder.checkBox.setOnCheckedChangeListener(new CheckedChangeListener(this, position));
        return view;
    }

    private File getFile(int position) {
        return files.get(position);
    }

    public final void setClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    /**
     * Discards all selections. It does not call notifyDataSetChanged, so the caller must refresh
     * the list.
     */
    public final void setFiles(List<File> files) {
        this.files = files;
        checkedStates = new boolean[files.size()];
    }

    /**
     * Clears every selection in place and refreshes, so getView rebinds the visible checkboxes
     * unchecked.
     */
    public final void clearChecked() {
        for (int i = 0; i < checkedStates.length; i++) {
            checkedStates[i] = false;
        }
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void click(int i);
    }

    public final class ViewHolder {

        private TextView nameView;
        private TextView detailView;
        private ImageView typeIcon;
        private CheckBox checkBox;
        private RelativeLayout rootLayout;

        public ViewHolder(View view) {
            typeIcon = (ImageView) view.findViewById(R.id.ysf_iv_type);
            rootLayout = (RelativeLayout) view.findViewById(R.id.ysf_layout_item_root);
            checkBox = (CheckBox) view.findViewById(R.id.ysf_cb_choose);
            nameView = (TextView) view.findViewById(R.id.ysf_tv_name);
            detailView = (TextView) view.findViewById(R.id.ysf_tv_detail);
        }

        public static TextView getNameView(ViewHolder holder) {
            return holder.nameView;
        }

        public static ImageView getTypeIcon(ViewHolder holder) {
            return holder.typeIcon;
        }

        public static TextView getDetailView(ViewHolder holder) {
            return holder.detailView;
        }

        public static CheckBox getCheckBox(ViewHolder holder) {
            return holder.checkBox;
        }

        public static RelativeLayout getRootLayout(ViewHolder holder) {
            return holder.rootLayout;
        }
    }

}
