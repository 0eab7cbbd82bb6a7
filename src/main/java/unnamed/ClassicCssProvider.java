/*
 * Adds a stylesheet link tag, whose URL can be read and replaced, to HTML being built in a
 * StringBuilder.
 */
package unnamed;

public class ClassicCssProvider implements CssContributor {
    public String cssUrl = "http://logback.qos.ch/css/classic.css";

    @Override
    public void addCss(StringBuilder sb) {
        // Appends only one link element, with cssUrl as HREF and the title Basic; the existing
        // contents of sb are left as they are.
        sb.append("<link REL=StyleSheet HREF=\"");
        sb.append(this.cssUrl);
        sb.append("\" TITLE=\"Basic\" />");
    }

    public String getUrl() {
        return this.cssUrl;
    }

    public void setUrl(String str) {
        this.cssUrl = str;
    }
}
