package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.camera.CameraViewModel;

/**
 * 相机页面数据绑定
 */
public abstract class FragmentCameraBinding extends ViewDataBinding {

	@NeverNull
	public final ConstraintLayout clRoot;
	@NeverNull
	public final ImageView ivCapture;
	@NeverNull
	public final ImageView ivSwitchCamera;
	@NeverNull
	public final ImageView ivGallery;
	@NeverNull
	public final LinearLayout llBottomBar;
	@NeverNull
	public final Switch switchMode;
	@NeverNull
	public final ImageView ivClose;
	@NeverNull
	public final RecyclerView rvFilters;
	@NeverNull
	public final TextView tvHint;
	@NeverNull
	public final ConstraintLayout clPreview;
	@NeverNull
	public final View viewOverlay;
	@NeverNull
	public final PreviewView previewView;
	/**
	 * Null until a subclass's setViewModel assigns it.
	 */
	@Bindable
	public CameraViewModel viewModel;

	/**
	 * Views come from the fragment_camera layout. _localFieldCount is how many observables the
	 * subclass tracks.
	 */
	public FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clRoot, ImageView ivCapture,
			ImageView ivSwitchCamera, ImageView ivGallery, LinearLayout llBottomBar, Switch switchMode, ImageView ivClose, RecyclerView rvFilters,
			TextView tvHint, ConstraintLayout clPreview, View viewOverlay, PreviewView previewView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.clRoot = clRoot;
		this.ivCapture = ivCapture;
		this.ivSwitchCamera = ivSwitchCamera;
		this.ivGallery = ivGallery;
		this.llBottomBar = llBottomBar;
		this.switchMode = switchMode;
		this.ivClose = ivClose;
		this.rvFilters = rvFilters;
		this.tvHint = tvHint;
		this.clPreview = clPreview;
		this.viewOverlay = viewOverlay;
		this.previewView = previewView;
	}

	public abstract void setViewModel(@Nullable CameraViewModel viewModel);

	@Nullable
	public CameraViewModel getViewModel() {
		return this.viewModel;
	}

	/**
	 * Uses the default binding component with no parent, so the view is not attached.
	 */
	@NeverNull
	public static FragmentCameraBinding inflate(@NeverNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NeverNull
	public static FragmentCameraBinding inflate(@NeverNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With a null parent, no parent layout params are applied to the root view.
		return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, null, false, bindingComponent);
	}

	/**
	 * When attachToRoot is true, the inflated view is added to root.
	 */
	@NeverNull
	public static FragmentCameraBinding inflate(@NeverNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same as the three-argument form, but with an explicit binding component.
	 */
	@Deprecated
	@NeverNull
	public static FragmentCameraBinding inflate(@NeverNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
	}

	/**
	 * Binds a view tree already inflated from fragment_camera, using the default component.
	 */
	public static FragmentCameraBinding bind(@NeverNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Same as bind(view), with an explicit binding component.
	 */
	@Deprecated
	public static FragmentCameraBinding bind(@NeverNull View view, @Nullable Object bindingComponent) {
		return (FragmentCameraBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_camera);
	}
}
