package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats values with thousand separators and a fixed number of decimal digits.
 */
public class DecimalValueFormatter extends ValueFormatter {

    public DecimalFormat formatter;
    public int decimalDigits;

    /**
     * Constructor that specifies to how many digits the value should be
     * formatted.
     *
     * @param decimalDigits number of digits after the decimal point
     */
    public DecimalValueFormatter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        StringBuffer b = new StringBuffer();
        // The "." goes in only before the first zero. For example, 2 gives "###,###,###,##0.00",
        // and 0 or a negative count gives whole numbers.
        for (int i = 0; i < decimalDigits; i++) {
            if (i == 0) {
                b.append(".");
            }
            b.append("0");
        }
        formatter = new DecimalFormat("###,###,###,##0" + b.toString());
    }

    /**
     * Returns the number of decimal digits this formatter uses.
     */
    public int getDecimalDigits() {
        return decimalDigits;
    }

    @Override
    public String getFormattedValue(float value) {
        // DecimalFormat rounds half-even by default. For example, with 0 digits 1234.5 becomes
        // "1,234".
        return formatter.format(value);
    }

}
