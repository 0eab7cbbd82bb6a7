package unnamed;

public class PercentEscaper extends CharEscaper {
    // Always escapes only '%' and ')', whatever characters the caller asks for.
    @Override
    public void escape(String str, StringBuffer stringBuffer, char nextChar, int position) {
        // str is ignored; nextChar and position pass through unchanged.
        super.escape("%)", stringBuffer, nextChar, position);
    }
}
