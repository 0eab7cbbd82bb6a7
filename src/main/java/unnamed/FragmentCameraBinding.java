/*
 * Abstract binding for the camera fragment layout that exposes its views as final fields and holds
 * a bindable CameraViewModel. Every inflate and bind overload resolves to the same layout
 * resource. The overloads without a component argument pass the default binding component to the
 * deprecated ones. A concrete subclass supplies setViewModel and is the one that creates
 * instances.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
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

	/**
	 * Each view field is final and set once in the constructor. All are declared non-null, so the
	 * layout must provide every one of them.
	 */
	@NonNull
	public final ConstraintLayout clRoot;
	@NonNull
	public final ImageView ivCapture;
	@NonNull
	public final ImageView ivSwitchCamera;
	@NonNull
	public final ImageView ivGallery;
	@NonNull
	public final LinearLayout llBottomBar;
	@NonNull
	public final Switch switchMode;
	@NonNull
	public final ImageView ivClose;
	@NonNull
	public final RecyclerView rvFilters;
	@NonNull
	public final TextView tvHint;
	@NonNull
	public final ConstraintLayout clPreview;
	@NonNull
	public final View viewOverlay;
	@NonNull
	public final PreviewView previewView;
	/**
	 * getViewModel returns this field, and it can be null until setViewModel has run in the
	 * subclass.
	 */
	@Bindable
	public CameraViewModel viewModel;

	/**
	 * The first three arguments go straight to ViewDataBinding. _localFieldCount is the number of
	 * observable fields the subclass tracks. The rest must come in this exact order, because
	 * several arguments share a type and a swap would compile unnoticed.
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

	/**
	 * Subclasses store the model here and schedule a rebind, so the views update on the next
	 * binding pass rather than at once.
	 */
	public abstract void setViewModel(@Nullable CameraViewModel viewModel);

	@Nullable
	public CameraViewModel getViewModel() {
		return this.viewModel;
	}

	@NonNull
	public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
		// Creates a detached view tree with no parent. The caller must add the root view itself.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The cast holds only because R.layout.fragment_camera maps to this binding type.
		return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, null, false, bindingComponent);
	}

	@NonNull
	public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// When attachToRoot is true, the inflated views are added to root at once. Otherwise root
		// only supplies layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	@NonNull
	public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// Shares one path with the single-argument variant. Only root and attachToRoot differ.
		return (FragmentCameraBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, bindingComponent);
	}

	/**
	 * Binds to a view that is already inflated, which must be the root of fragment_camera.
	 */
	public static FragmentCameraBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (FragmentCameraBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_camera);
	}
}
