/*
 * Abstract base for the area code dialog binding. It holds public references to four rows, each
 * with a check icon and a label, plus the cancel icon and the toolbar layout. It also offers
 * static inflate and bind entry points. The generated subclass supplies the views by position to
 * the constructor, and callers then reach them through the fields. It declares no bindable
 * variables.
 */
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
    public final RelativeLayout hongKongItem;
    public final RelativeLayout macauItem;
    public final RelativeLayout chinaItem;
    public final RelativeLayout taiwanItem;
    public final ImageView cancelButton;
    public final ImageView hongKongCheck;
    public final ImageView macauCheck;
    public final ImageView chinaCheck;
    public final ImageView taiwanCheck;
    public final RelativeLayout layToolBar;
    public final TextView tvAoMen;
    public final TextView tvChina;
    public final TextView tvHongKong;
    public final TextView tvTaiWan;

    /**
     * Arguments are positional. A subclass that passes views in another order leaves these fields
     * pointing at the wrong views, or fails on a cast.
     */
    protected DialogAreaCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout hongKongItem, RelativeLayout macauItem, RelativeLayout chinaItem, RelativeLayout taiwanItem, ImageView cancelButton, ImageView hongKongCheck, ImageView macauCheck, ImageView chinaCheck, ImageView taiwanCheck, RelativeLayout layToolBar, TextView tvAoMen, TextView tvChina, TextView tvHongKong, TextView tvTaiWan) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hongKongItem = hongKongItem;
        this.macauItem = macauItem;
        this.chinaItem = chinaItem;
        this.taiwanItem = taiwanItem;
        this.cancelButton = cancelButton;
        this.hongKongCheck = hongKongCheck;
        this.macauCheck = macauCheck;
        this.chinaCheck = chinaCheck;
        this.taiwanCheck = taiwanCheck;
        this.layToolBar = layToolBar;
        this.tvAoMen = tvAoMen;
        this.tvChina = tvChina;
        this.tvHongKong = tvHongKong;
        this.tvTaiWan = tvTaiWan;
    }

    /**
     * DataBindingUtil picks the generated implementation for R.layout.dialog_area_code, and the
     * result is typed as this base.
     */
    public static DialogAreaCodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_area_code, root, attachToRoot);
    }

    /**
     * Inflates without a parent and with attachToRoot false, so the caller must add the root view
     * itself.
     */
    public static DialogAreaCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Binds a view already inflated from dialog_area_code, reusing any binding already attached to
     * it.
     */
    public static DialogAreaCodeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
