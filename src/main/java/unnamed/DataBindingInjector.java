package unnamed;

import androidx.databinding.ViewDataBinding;

/**
 * 给binding使用的注入器
 *
 */
public interface DataBindingInjector<V extends ViewDataBinding> {

    /*注入*/
    void injecDataBinding(V binding);
}
