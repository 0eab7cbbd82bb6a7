// Stand-in for com.qiyukf.unicorn.api.OnBotEventListener of the customer-service (Qiyu) SDK, which no registry serves: the integrator's
// handler of links in robot messages.
package com.qiyukf.unicorn.api;

import android.content.Context;

public interface OnBotEventListener {
    void onUrlClick(Context context, String url);
}
