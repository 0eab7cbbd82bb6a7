/*
 * Renders a chat message whose attachment is cast to e as a card with a label and one text row per
 * form answer. findViews looks up the views and applies the background and theme color; bindView
 * then parses the attachment's JSON form value into e.a items and inflates a row for each,
 * formatting type 6 values as a date and time. Rows are rebuilt on every bind.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qiyukf.unicorn.R;
import com.qiyukf.unicorn.protocol.request.e;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkSheetSubmitSuccessHolder extends com.qiyukf.uikit.session.viewholder.MsgViewHolderBase {
    private TextView labelText;
    private LinearLayout itemParent;
    private LinearLayout submitSuccessParent;

    @Override
    public int getLayoutId() {
        return R.layout.ysf_viewholder_worksheet_submit_success;
    }

    @Override
    public int getRightBackgroundRes() {
        // Returns 0 here, while findViews sets the container's background directly.
        return 0;
    }

    @Override
    public void findViews() {
        // These views must be looked up before bindView() runs, because it uses them without null
        // checks.
        submitSuccessParent = (LinearLayout) findViewById(R.id.ysf_ll_work_sheet_submit_success_parent);
        labelText = (TextView) findViewById(R.id.ysf_tv_work_sheet_submit_success_label);
        itemParent = (LinearLayout) findViewById(R.id.ysf_vh_work_sheet_submit_success_item_parent);
        submitSuccessParent.setBackgroundResource(R.drawable.ysf_msg_blue_back_rigth_selector);
        com.qiyukf.unicorn.ui.ThemeManager.getInstance().applyThemeColor(submitSuccessParent);
    }

    @Override
    public void bindView() {
        // The cast assumes the message carries an e attachment; any other attachment type throws
        // ClassCastException here.
        e item = (e) message.getAttachment();
        labelText.setText(item.a());
        List<e.a> list = new ArrayList<>();
        JSONArray formValue = JsonUtils.parseArray(item.b());
        // A form value that is no JSON array gives no rows. A malformed array element ends the loop;
        // entries parsed before it are still shown.
        try {
            for (int i = 0; formValue != null && i < formValue.length(); i++) {
                e.a customItem = new e.a();
                JSONObject value = formValue.getJSONObject(i);
                customItem.b(JsonUtils.optString(value, "question"));
                // Type 6 values are taken as epoch milliseconds and shown as yyyy-MM-dd HH:mm in
                // the device's default time zone; an empty or 0 value leaves the answer unset, so
                // the row later shows --.
                if (JsonUtils.optInt(value, "type") == 6) {
                    if (!TextUtils.isEmpty(JsonUtils.optString(value, "value")) && JsonUtils.optLong(value, "value") != 0) {
                        Date date = new Date(JsonUtils.optLong(value, "value"));
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        customItem.a(sdf.format(date));
                    }
                } else {
                    customItem.a(JsonUtils.optString(value, "value"));
                }
                list.add(customItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Old rows are removed first, so a recycled holder shows none of the last message's rows,
        // even when nothing was parsed.
        itemParent.removeAllViews();
        if (list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            String value;
            e.a formItem = list.get(i);
            // Empty or missing answers show as -- so every row still has a value part.
            if (TextUtils.isEmpty(formItem.a())) {
                value = "--";
            } else {
                value = formItem.a();
            }
            //展示工单信息
            View itemView = LayoutInflater.from(context).inflate(R.layout.ysf_item_vh_leave_msg_local, null);
            TextView msgInfo = itemView.findViewById(R.id.ysf_tv_item_vh_leave_msg_msg_value);
            // Question and answer are joined with a full-width colon, e.g. question Age with value
            // 30 gives Age：30.
            msgInfo.setText(formItem.b() + "：" + value);
            itemParent.addView(itemView);
        }
    }
}
