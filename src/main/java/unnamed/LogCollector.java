/*
 * Accumulates text per tag in static buffers. getLog returns the text, or an empty string for an
 * unknown tag.
 */
package unnamed;

import java.util.HashMap;

public class LogCollector {
    private static final LogCollector INSTANCE = new LogCollector();
    private static HashMap<String, StringBuffer> logMap = new HashMap<>();

    public static void addLogs(String tagName, String logs, boolean addDivide){
        // addDivide replaces the tag's buffer, discarding earlier text. For example,
        // ("a","x",true) then ("a","y",false) gives " -------> xy", with the marker added because
        // the buffer was empty.
        if (addDivide){
            logMap.put(tagName, new StringBuffer());
        }
        StringBuffer stringBuffer = logMap.get(tagName);
        if (stringBuffer == null){
            stringBuffer = new StringBuffer();
            logMap.put(tagName, stringBuffer);
        }

        if (stringBuffer.length() == 0){
            stringBuffer.append(" -------> ");
        }

        stringBuffer.append(logs);
    }

    public static String getLog(String tagName){
        StringBuffer stringBuffer = logMap.get(tagName);
        if (stringBuffer == null){
            return "";
        }
        return stringBuffer.toString();
    }


    public static LogCollector getInstance(){
        return INSTANCE;
    }


}
