// Stand-in for unnamed.HtmlImageUtils of the customer-service (Qiyu) SDK, which no registry serves:
// only what its callers in this project use.
package unnamed;

public final class HtmlImageUtils {
    public static boolean hasImage(String html) {
        return html != null && html.contains("<img");
    }

    public static int getImageHeight(String html, int maxWidth) {
        return 0;
    }
}
