// Stand-in for unnamed.TextFilter of the customer-service (Qiyu) SDK, which no registry serves: cleans a robot's footer text for display:
// trailing line breaks are dropped.
package unnamed;

public final class TextFilter {
    public static String filter(String text) {
        if (text == null) {
            return null;
        }
        return text.replaceAll("(<br\\s*/?>|\\s)+$", "");
    }
}
