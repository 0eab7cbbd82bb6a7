/*
 * Dialog anchored to the bottom of the screen that lets touches outside its window pass through to
 * the windows behind it. In onStart it is sized to full width and 432 dp tall.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.WindowManager;

import com.qiyukf.unicorn.R;

/**
 * 商品查询对话框
 */
public final class ProductQueryDialog extends com.qiyukf.unicorn.widget.dialog.g {

    public ProductQueryDialog(final Context context) {
        super(context, R.style.ysf_dialog_query_product_style);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The attributes are changed on lp and then written back with setAttributes, because
        // editing lp alone does not update the window.
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = ScreenUtils.dpToPx(432.0f);
        lp.gravity = Gravity.BOTTOM;
        getWindow().setAttributes(lp);
    }
}
