// Stand-in for unnamed.BaseListAdapter of the customer-service (Qiyu) SDK, which no registry serves: a list adapter over items, each shown
// as a checkable row of its text (checked as isItemChecked says).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

public class BaseListAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> items;
    private final ItemListener listener;

    public BaseListAdapter(Context context, List<T> items, ItemListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public boolean isItemChecked(int position) {
        return false;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckedTextView row = convertView instanceof CheckedTextView ? (CheckedTextView) convertView : new CheckedTextView(context);
        row.setText(String.valueOf(getItem(position)));
        row.setChecked(isItemChecked(position));
        return row;
    }

    /** What the list's owner hears about its items. */
    public interface ItemListener {
    }
}
