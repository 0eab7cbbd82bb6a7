package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Checks the data binding stand-in: tagged views are mapped, and a changed observable rebinds. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingRebindTest {

    /** A binding written the way the generated ones are: one two-way text bound to an ObservableField. */
    static class NameBinding extends ViewDataBinding {
        final EditText name;
        ObservableField<String> value;
        private long dirtyFlags = -1L;
        private final InverseBindingListener nameChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                value.set(TextViewBindingAdapter.getTextString(name));
            }
        };

        NameBinding(View root) {
            super((DataBindingComponent) null, root, 1);
            Object[] bindings = mapBindings(null, root, 2, null, null);
            name = (EditText) bindings[1];
            setRootTag(root);
            invalidateAll();
        }

        @Override
        protected void executeBindings() {
            long flags;
            synchronized (this) {
                flags = dirtyFlags;
                dirtyFlags = 0;
            }
            String text = null;
            if ((flags & 3) != 0) {
                updateRegistration(0, value);
                text = value == null ? null : value.get();
            }
            if ((flags & 3) != 0) {
                TextViewBindingAdapter.setText(name, text);
            }
            if ((flags & 2) != 0) {
                TextViewBindingAdapter.setTextWatcher(name, null, null, null, nameChanged);
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            if (localFieldId == 0 && fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            return false;
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 2;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return dirtyFlags != 0;
            }
        }
    }

    private NameBinding newBinding() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/test_0");
        root.addView(new TextView(context));
        EditText name = new EditText(context);
        name.setTag("binding_1");
        root.addView(name);
        return new NameBinding(root);
    }

    @Test
    public void changedFieldRebindsAndEditsWriteBack() {
        NameBinding binding = newBinding();
        assertSame(binding, ViewDataBinding.getBinding(binding.getRoot()));
        binding.value = new ObservableField<>("Ann");
        binding.executePendingBindings();
        assertEquals("Ann", binding.name.getText().toString());

        binding.value.set("Bob");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Bob", binding.name.getText().toString());

        binding.name.setText("Cid");
        assertEquals("Cid", binding.value.get());
    }

    @Test
    public void listTellsItsCallbacks() {
        ObservableArrayList<String> list = new ObservableArrayList<>();
        final int[] inserted = new int[2];
        list.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<String>>() {
            @Override
            public void onChanged(ObservableList<String> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<String> sender, int start, int count) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<String> sender, int start, int count) {
                inserted[0] = start;
                inserted[1] = count;
            }

            @Override
            public void onItemRangeMoved(ObservableList<String> sender, int from, int to, int count) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<String> sender, int start, int count) {
            }
        });
        list.add("a");
        list.addAll(java.util.Arrays.asList("b", "c"));
        assertEquals(1, inserted[0]);
        assertEquals(2, inserted[1]);
    }
}
