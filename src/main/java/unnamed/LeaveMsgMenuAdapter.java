/*
 * List adapter over string menu items that works out each row's checked state from the session and
 * the caller's selection set.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.qiyukf.unicorn.R;

import java.util.List;
import java.util.Set;

/**
 * 留言菜单适配器
 */

public class LeaveMsgMenuAdapter extends BaseListAdapter<String> {
    private int sessionType;
    private String sessionId;
    private List<String> items;
    private Set<String> selectedItems;

    public LeaveMsgMenuAdapter(Context context, List<String> items, ItemListener listener, int sessionType, String sessionId, Set<String> selectedItems) {
        super(context, items, listener);
        this.sessionType = sessionType;
        this.sessionId = sessionId;
        this.items = items;
        this.selectedItems = selectedItems;
    }

    public final boolean isItemChecked(int position) {
        // Position 0 is forced checked when sessionType is 1 or 4 and sessionId is null or empty;
        // for example, sessionType 4 with no id checks row 0 whatever selectedItems holds.
        if (position == 0 && (sessionType == 1 || sessionType == 4)
                && TextUtils.isEmpty(sessionId)) {
            return true;
        }
        // Outside that first rule, an item equal to this string resource is unchecked regardless
        // of selection; position must be a valid index into items.
        if (ResourceUtils.getString(R.string.ysf_leave_msg_menu_item_all).equals(items.get(position))) {
            return false;
        } else {
            return selectedItems.contains(items.get(position));
        }
    }
}
