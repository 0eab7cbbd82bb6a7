// Stand-in for JsBridge's BridgeWebView: a WebView with JavaScript on. The page calls
// bridge.call(name, data, callback); the handler registered under name answers to window[callback].
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(this, "bridge");
    }

    public void registerHandler(String name, BridgeHandler handler) {
        handlers.put(name, handler);
    }

    @JavascriptInterface
    public void call(String name, String data, String callback) {
        BridgeHandler handler = handlers.get(name);
        // A name with no registered handler is dropped without an answer, whereas JsBridge hands
        // it to a default handler.
        if (handler != null) {
            post(() -> handler.handler(data, answer -> evaluateJavascript(callback + "(" + JSONObject.quote(answer) + ")", null)));
        }
    }
}
