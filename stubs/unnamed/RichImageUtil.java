// Stand-in for unnamed.RichImageUtil of the customer-service (Qiyu) SDK, which no registry serves: the images of a rich text.
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RichImageUtil {
    private static final Pattern IMG = Pattern.compile("<img\\b[^>]*>", Pattern.CASE_INSENSITIVE);
    private static final Pattern HEIGHT = Pattern.compile("height\\s*=\\s*[\"']?(\\d+)");
    private static final Pattern WIDTH = Pattern.compile("width\\s*=\\s*[\"']?(\\d+)");

    public static boolean containsImage(String html) {
        return html != null && IMG.matcher(html).find();
    }

    /**
     * The height, in px, the text's images take when scaled to fit maxWidth; an image without a
     * size counts as maxWidth square.
     */
    public static int getImageHeight(String html, int maxWidth) {
        int total = 0;
        Matcher img = IMG.matcher(html);
        while (img.find()) {
            Matcher height = HEIGHT.matcher(img.group());
            Matcher width = WIDTH.matcher(img.group());
            if (height.find() && width.find() && Integer.parseInt(width.group(1)) > 0) {
                int w = Integer.parseInt(width.group(1));
                int h = Integer.parseInt(height.group(1));
                total += w > maxWidth ? h * maxWidth / w : h;
            } else {
                total += maxWidth;
            }
        }
        return total;
    }
}
