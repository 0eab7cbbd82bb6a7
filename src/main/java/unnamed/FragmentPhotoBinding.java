/*
 * Abstract data-binding base for the photo fragment layout. It exposes that layout's views as
 * final fields and holds one bindable PhotoViewModel variable. The static inflate overloads build
 * the view tree from R.layout.fragment_photo, and the bind overloads wrap a view already inflated
 * from it. Each overload without a component argument fills in DataBindingUtil's default component
 * and forwards to the deprecated overload that does the work. A generated subclass supplies
 * setViewModel, and getViewModel reads the viewModel field that setter is expected to fill.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welvilin.fitness.R;
import com.welvilin.fitness.ui.fragment.home.camera.photo.PhotoViewModel;
import com.github.chrisbanes.photoview.PhotoView;

public abstract class FragmentPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  
  @NonNull
  public final PhotoView photoView;
  
  @NonNull
  public final ConstraintLayout photoContainer;
  
  @NonNull
  public final LinearLayout bottomLayout;
  
  @NonNull
  public final View divider;
  
  @Bindable
  public PhotoViewModel viewModel;
  
  /**
   * The views arrive already looked up from the inflated layout and are stored unchanged. The base
   * constructor records the binding component, the root view and how many observable local fields
   * the subclass tracks.
   */
  public FragmentPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, PhotoView photoView, ConstraintLayout photoContainer,
      LinearLayout bottomLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoView = photoView;
    this.photoContainer = photoContainer;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
  }
  
  @Nullable
  public PhotoViewModel getViewModel() {
    return viewModel;
  }
  
  public abstract void setViewModel(@Nullable PhotoViewModel viewModel);
  
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root comes back detached, and the caller is
    // responsible for adding it to a container.
    return (FragmentPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo, null, false, component);
  }
  
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static FragmentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (FragmentPhotoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_photo, parent, attachToParent, component);
  }
  
  public static FragmentPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_photo, the layout id passed
    // here to select the binding.
    return (FragmentPhotoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_photo);
  }
}
