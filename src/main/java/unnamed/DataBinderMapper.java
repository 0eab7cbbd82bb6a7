package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

import androidx.annotation.RestrictTo;

/**
 * Maps layout ids, view tags and variable ids to generated data bindings.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public abstract class DataBinderMapper {
    /**
     * Creates a DataBinding with the given bindingComponent for the given view layout.
     * 创建一个具有给定视图布局的绑定组件的数据绑定
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
                                                  int layoutId);

    /**
     * Creates a DataBinding with the given bindingComponent for the given view layout.
     * 创建一个具有给定视图布局的绑定组件的数据绑定
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
                                                  int layoutId);

    /**
     * Queries the layout id with the given view tag.
     * 使用给定的视图标记查询布局id
     */
    public abstract int getLayoutId(String tag);

    /**
     * Converts the local id to a field name.
     */
    public abstract String convertBrIdToString(int localId);

    /**
     * Returns the mappers this one depends on; none by default.
     */
    @NonNull
    public List<DataBinderMapper> collectDependencies() {
        // Returns the shared immutable empty list, so callers must not add to it. Subclasses
        // override this to name the other mappers they depend on.
        return Collections.emptyList();
    }
}
