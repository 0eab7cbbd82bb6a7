// Stand-in for AgentWeb's NestedScrollAgentWebView: a WebView that takes part in nested scrolling.
package com.just.agentweb;

import android.content.Context;
import android.util.AttributeSet;

public class NestedScrollAgentWebView extends AgentWebView {
    public NestedScrollAgentWebView(Context context) {
        this(context, null);
    }

    public NestedScrollAgentWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }
}
