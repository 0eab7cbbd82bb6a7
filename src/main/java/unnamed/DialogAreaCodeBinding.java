package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;

/**
 * Base of the generated binding for layout dialog_area_code: its views and variables.
 */
public abstract class DialogAreaCodeBinding extends ViewDataBinding {
    public final RelativeLayout btn852;
    public final RelativeLayout btn853;
    public final RelativeLayout btn86;
    public final RelativeLayout btn886;
    public final ImageView btnClose;
    public final ImageView img852;
    public final ImageView img853;
    public final ImageView img86;
    public final ImageView img886;
    public final RelativeLayout layToolBar;
    public final TextView tvAoMen;
    public final TextView tvChina;
    public final TextView tvHongKong;
    public final TextView tvTaiWan;

    protected DialogAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout btn852, RelativeLayout btn853, RelativeLayout btn86, RelativeLayout btn886, ImageView btnClose, ImageView img852, ImageView img853, ImageView img86, ImageView img886, RelativeLayout layToolBar, TextView tvAoMen, TextView tvChina, TextView tvHongKong, TextView tvTaiWan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn852 = btn852;
        this.btn853 = btn853;
        this.btn86 = btn86;
        this.btn886 = btn886;
        this.btnClose = btnClose;
        this.img852 = img852;
        this.img853 = img853;
        this.img86 = img86;
        this.img886 = img886;
        this.layToolBar = layToolBar;
        this.tvAoMen = tvAoMen;
        this.tvChina = tvChina;
        this.tvHongKong = tvHongKong;
        this.tvTaiWan = tvTaiWan;
    }

    public static DialogAreaCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_area_code, root, attachToRoot);
    }

    public static DialogAreaCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogAreaCodeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
