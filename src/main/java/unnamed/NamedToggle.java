/*
 * Holds a name and a three-state enabled flag where null means unset; isEnabled treats unset as
 * false.
 */
package unnamed;

import android.text.TextUtils;

public class NamedToggle {
    public String name;
    public Boolean enabled;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean hasEnabled() {
        return this.enabled != null;
    }

    public boolean matchesName(String otherName) {
        // A null or empty argument never matches, even when the stored name is also empty.
        if (TextUtils.isEmpty(otherName)) {
            return false;
        }
        return TextUtils.equals(this.name, otherName);
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return this.enabled != null ? this.enabled.booleanValue() : false;
    }
}
