// Stand-in for AgentWeb's DefaultWebClient: web links stay in the WebView; other schemes go to the app
// that handles them (asking first when ASK), or are dropped when unknown URLs are intercepted.
package com.just.agentweb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays { DERECT, ASK, DISALLOW }

    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.ways = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    /**
     * Only the WebResourceRequest overload is overridden, which Android calls from API 24;
     * AgentWeb's client also handles the older String overload.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            return false;
        }
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            return interceptUnknownUrl;
        }
        if (ways == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(context)
                    .setMessage("Open " + uri + " in another app?")
                    .setPositiveButton(android.R.string.ok, (d, w) -> context.startActivity(intent))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
        } else if (ways != OpenOtherPageWays.DISALLOW) {
            context.startActivity(intent);
        }
        return true;
    }
}
