/*
 * Declares the views and the view model variable of the QR scan layout for a concrete subclass to
 * bind. The static inflate and bind helpers go through DataBindingUtil, which picks the concrete
 * binding for fragment_ml_qr_scan. Callers use these helpers rather than the constructor, whose
 * view arguments must already be mapped from the inflated layout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.qrscan.MLQRScanViewModel;
import com.welvilin.fitness.ui.qrscan.ViewfinderView;

/**
 * Base of the generated binding for layout fragment_ml_qr_scan: its views and variables.
 */
public abstract class FragmentMlQrScanBinding extends ViewDataBinding {
    public final PreviewView previewView;
    public final LinearLayout toolbar;
    public final ViewfinderView viewfinderView;

    /**
     * Marked bindable. Subclasses assign it in setViewModel and may notify observers of the
     * change.
     */
    @Bindable
    protected MLQRScanViewModel viewModel;

    protected FragmentMlQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount, PreviewView previewView, LinearLayout toolbar, ViewfinderView viewfinderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.previewView = previewView;
        this.toolbar = toolbar;
        this.viewfinderView = viewfinderView;
    }

    public abstract void setViewModel(MLQRScanViewModel value);

    public static FragmentMlQrScanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_ml_qr_scan, root, attachToRoot);
    }

    public static FragmentMlQrScanBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller must add the root view itself.
        return inflate(inflater, null, false);
    }

    /**
     * Binds an already inflated view of this layout instead of inflating a new one.
     */
    public static FragmentMlQrScanBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
