/*
 * Builds a dialog in code: a vertical LinearLayout with a title, the current Wi-Fi name from
 * WifiAdmin and a confirm button. The Wi-Fi name is read once, when the dialog is built, and does
 * not follow later network changes.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows the title and the Wi-Fi the device will be given; the button runs onConfirm and closes.
 */
public class WifiListDialog extends Dialog {

    public WifiListDialog(Context context, String title, View.OnClickListener onConfirm) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // This is 16 dp in pixels: at a display density of 2.0 it gives 32 px of padding on every
        // side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        TextView wifiView = new TextView(context);
        wifiView.setText(new WifiAdmin(context).getConnectedWIFI());
        Button ok = new Button(context);
        ok.setText("确定");
        // The dialog closes before onConfirm runs, and onConfirm receives the button as its view.
        ok.setOnClickListener(v -> {
            dismiss();
            onConfirm.onClick(v);
        });
        layout.addView(titleView);
        layout.addView(wifiView);
        layout.addView(ok);
        setContentView(layout);
    }
}
