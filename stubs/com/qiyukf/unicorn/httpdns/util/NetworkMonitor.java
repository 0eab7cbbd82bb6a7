// Stand-in for com.qiyukf.unicorn.httpdns.util.NetworkMonitor of the customer-service (Qiyu) SDK,
// which no registry serves: tells the HttpDNS manager when the network changes.
package com.qiyukf.unicorn.httpdns.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.qiyukf.unicorn.httpdns.HttpDnsManager;

public class NetworkMonitor extends BroadcastReceiver {

    public void register(Context context) {
        NetworkUtil.context = context.getApplicationContext();
        context.getApplicationContext().registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        HttpDnsManager.getInstance().onNetworkChanged();
    }
}
