/*
 * One static check; isEmail returns false for null rather than throwing.
 */
package unnamed;

/**
 * Input format checks.
 */
public class RegexUtils {

    /**
     * name@domain.tld, the domain made of dot-separated labels.
     */
    public static boolean isEmail(CharSequence input) {
        // A domain without a dot fails, as does a final label shorter than two letters or one
        // containing digits.
        return input != null && input.toString().matches("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    }
}
