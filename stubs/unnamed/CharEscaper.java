// Stands in for the library base (not served) of the copied character escapers: appends a character, behind a
// backslash when it is one of the characters to escape.
package unnamed;

public class CharEscaper {
    public void escape(String chars, StringBuffer out, char c, int position) {
        if (chars != null && chars.indexOf(c) >= 0) {
            out.append('\\');
        }
        out.append(c);
    }
}
