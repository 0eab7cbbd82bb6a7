/*
 * Shows a message whose attachment carries a JSON array of form fields as a bubble of text rows,
 * one row per field. findViews caches three layouts, and bindView rebuilds the rows on each bind.
 * A field with id -4 becomes numbered file lines, type 6 becomes a formatted timestamp, and any
 * other field shows as name:value.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 本地留言样式
 */
public class LeaveMsgLocalViewHolder extends com.qiyukf.uikit.session.viewholder.MsgViewHolderBase {

    private com.qiyukf.unicorn.h.a.d.l attachment;
    private TextView labelView;
    private LinearLayout container;
    private LinearLayout parentLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_viewholder_leave_msg_local;
    }

    @Override
    public void findViews() {
        labelView = (TextView) findViewById(R.id.ysf_tv_leave_msg_local_label);
        container = (LinearLayout) findViewById(R.id.ysf_vh_leave_msg_local_parent);
        parentLayout = (LinearLayout) findViewById(R.id.ysf_ll_vh_leave_msg_parent);
    }

    @Override
    public void bindView() {
        parentLayout.setBackgroundResource(R.drawable.ysf_msg_blue_back_rigth_selector);
        com.qiyukf.unicorn.ui.ThemeManager.getInstance().applyThemeColor(parentLayout);

        attachment = (com.qiyukf.unicorn.h.a.d.l) message.getAttachment();

        labelView.setText(R.string.ysf_leave_msg_my_leave_msg);

        // The container persists between binds, so without this the rows from an earlier bind
        // would remain next to the new ones.
        container.removeAllViews();

        JSONArray dataList;
        if (!TextUtils.isEmpty(attachment.a())) {
            dataList = JsonUtils.parseArray(attachment.a());
            for (int i = 0; i < dataList.length(); i++) {
                JSONObject obj = JsonUtils.optJSONObjectAt(dataList, i);

                // Skips entries that lack a name or a value, and entries whose value equals the
                // localized "please choose" text, so unanswered choice fields produce no row.
                if (!TextUtils.isEmpty(JsonUtils.optString(obj, "fieldName")) && !TextUtils.isEmpty(JsonUtils.optString(obj, "fieldValue"))
                        && !this.context.getString(R.string.ysf_please_choose_str).equals(JsonUtils.optString(obj, "fieldValue"))) {

                    String fileStr = "file";
                    if (this.context != null) {
                        fileStr = this.context.getString(R.string.ysf_file_str);
                    }

                    View view = LayoutInflater.from(this.context).inflate(R.layout.ysf_item_vh_leave_msg_local, null);

                    TextView leaveMsgText = view.findViewById(R.id.ysf_tv_item_vh_leave_msg_msg_value);
                    String title = JsonUtils.optString(obj, "fieldName");
                    // Only the length of the array is used here. For example, three entries with
                    // fileStr "file" yield the title and then file1, file2 and file3 on separate
                    // lines, with no trailing newline.
                    if (JsonUtils.optInt(obj, "fieldId") == -4) {
                        JSONArray optJSONArray = JsonUtils.optJSONArray(obj, "fieldValue");
                        StringBuilder builder = new StringBuilder(title + "\n");
                        for (int j = 0; j < optJSONArray.length(); j++) {
                            builder.append(fileStr + (j + 1));
                            if (j != optJSONArray.length() - 1) {
                                builder.append("\n");
                            }
                        }
                        leaveMsgText.setText(builder.toString());
                    } else if (JsonUtils.optInt(obj, "type") == 6) {
                        String value = JsonUtils.optString(obj, "fieldValue");
                        try {
                            Date date = new Date(Long.parseLong(value));
                            leaveMsgText.setText(title + ":" + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date));
                        } catch (Exception e) {
                            leaveMsgText.setText(title + ":--");
                        }
                    } else {
                        leaveMsgText.setText(title + ":" + JsonUtils.optString(obj, "fieldValue"));
                    }
                    container.addView(view);
                }
            }
        }
    }

    /**
     * Returns 0 for the right-side background; bindView sets parentLayout's background itself.
     */
    @Override
    public int getRightBackgroundRes() {
        return 0;
    }
}
