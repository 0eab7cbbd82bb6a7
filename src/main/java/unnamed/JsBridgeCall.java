/*
 * Parses bridge commands out of a JSON object. The "name" string is split on semicolons into
 * individual calls. Each call is classified by an action lookup, and only calls whose action is
 * not None are kept, together with the arguments between their outer parentheses. handleTid acts
 * on one parsed call: when its first argument is "tid", it passes the other two to a handler.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class JsBridgeCall {
    public String rawCall;
    public String[] args;
    public com.alipay.sdk.m.r.a action;

    public JsBridgeCall(String raw) {
        rawCall = raw;
    }

    public JsBridgeCall(String raw, com.alipay.sdk.m.r.a act) {
        rawCall = raw;
        action = act;
    }

    /**
     * A null object, a missing "name" or an empty "name" each yield an empty list, never null. For
     * "f('a');g('b')" the list holds up to two entries, in input order.
     */
    public static List<JsBridgeCall> parseCalls(JSONObject json) {
        List<JsBridgeCall> callList = new ArrayList<>();
        if (json == null) {
            return callList;
        }
        String command = json.optString("name", "");
        String[] commands = splitCalls(command);
        if (commands == null) {
            return callList;
        }
        for (int i = 0; i < commands.length; i++) {
            com.alipay.sdk.m.r.a action = com.alipay.sdk.m.r.a.a(commands[i]);
            // Calls whose action lookup returns None are dropped silently rather than reported.
            if (action != com.alipay.sdk.m.r.a.None) {
                JsBridgeCall call = new JsBridgeCall(commands[i], action);
                call.args = extractArgs(commands[i]);
                callList.add(call);
            }
        }
        return callList;
    }

    /**
     * 以;分割调用
     *
     * @param jsCode 以;连接的调用
     * @return 各个调用，为空时返回null
     */
    public static String[] splitCalls(String jsCode) {
        // TextUtils.isEmpty covers both null and "", so either returns null rather than an empty
        // array.
        if (!TextUtils.isEmpty(jsCode)) {
            String[] calls = jsCode.split(";");
            return calls;
        }
        return null;
    }

    /**
     * Returns null when there is no '(' or no ')', or when the last ')' comes before the first
     * '('.
     */
    public static String[] extractArgs(String jsFunc) {
        List<String> argsList = new ArrayList<>();
        int start = jsFunc.indexOf("(");
        int end = jsFunc.lastIndexOf(")");
        if (start == -1 || end == -1 || end <= start) {
            return null;
        }
        // Taking the last ')' keeps nested parentheses inside the argument text.
        String sub = jsFunc.substring(start + 1, end);
        // The regex splits only on a quote, optional spaces, a comma, optional spaces and another
        // quote. For "'tid', 'x', 'y'" it yields "'tid", "x" and "y'", and the quote stripping
        // below turns these into tid, x and y. The -1 limit keeps trailing empty pieces, so "f()"
        // gives one empty argument.
        String[] args = sub.split("' *, *'", -1);
        for (String arg : args) {
            String newStr = arg.trim().replaceAll("'", "");
            newStr = newStr.replaceAll("\"", "");
            argsList.add(newStr);
        }
        return argsList.toArray(new String[0]);
    }

    //处理TID相关的callback
    public static void handleTid(JsBridgeCall call) {
        String[] args = call.getArgs();
        // Only a call with exactly three arguments is considered; anything else is ignored without
        // error.
        if (args == null || args.length != 3) {
            return;
        }
        String code = args[0];
        if (TextUtils.equals("tid", code)) {
            au4 tidHandler = au4.a(qz4.d().b());
            // Both values must be non-empty before they are passed on to the handler.
            if (!TextUtils.isEmpty(args[1]) && !TextUtils.isEmpty(args[2])) {
                tidHandler.a(args[1], args[2]);
            }
        }
    }

    public String getRawCall() {
        return rawCall;
    }

    public String[] getArgs() {
        return args;
    }

    public com.alipay.sdk.m.r.a getAction() {
        return action;
    }
}
