/*
 * A BaseValue that also carries an optional logback FormatInfo, which takes part in equality and
 * hashing.
 */
package unnamed;

import ch.qos.logback.core.pattern.FormatInfo;

public class FormattedValue extends BaseValue {

    public FormatInfo formatInfo;

    public FormattedValue(final int dataType) {
        super(dataType);
    }

    public FormattedValue(final int dataType, final Object value) {
        super(dataType, value);
    }

    @Override
    public boolean equals(final Object obj) {
        // Base equality must hold first; formatInfo is then compared null-safely, so two values
        // that differ only in formatInfo are unequal.
        if (!super.equals(obj)) {
            return false;
        }

        if (!(obj instanceof FormattedValue)) {
            return false;
        }

        final FormattedValue that = (FormattedValue) obj;

        boolean result = true;

        if (this.formatInfo != null) {
            result = this.formatInfo.equals(that.formatInfo);
        } else {
            result = that.formatInfo == null;
        }

        return result;
    }

    public FormatInfo getFormatInfo() {
        return formatInfo;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, with 0 for a null formatInfo, so equal values hash
        // alike.
        return super.hashCode() * 31 + (this.formatInfo == null ? 0 : this.formatInfo.hashCode());
    }

    public void setFormatInfo(final FormatInfo formatInfo) {
        this.formatInfo = formatInfo;
    }
}
