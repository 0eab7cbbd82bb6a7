// Stand-in for androidx.databinding.DataBindingComponent (generated per app by data binding; the
// app's layouts use static adapters only, so it names no getters).
package androidx.databinding;

public interface DataBindingComponent {
}
