/*
 * Plugin that starts the network monitor SDK once, from the credentials and app details in the
 * init parameters. start checks the parameters and that an RSA public key was set, then uses an
 * atomic flag so that only one call builds the NetworkMonitorManager config and runs init.
 * NetworkMonitorHelper holds static state shared with start: the host read into the config and a
 * flag set after a successful init. changeHost passes a new host to the SDK only once that flag is
 * set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.ha.adapter.Plugin;
import com.alibaba.sdk.android.networkmonitor.NetworkMonitorManager;

import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkMonitorPlugin implements NamedTask {
    /**
     * Set before init runs, so a start whose init throws still leaves it true and later starts do
     * nothing.
     */
    public AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Must be set through setRsaPublishKey before start; an empty or null key makes start log a
     * warning and return.
     */
    public String rsaPublicKey;

    @Override
    public String getName() {
       return Plugin.networkmonitor.name();
    }

    public void setRsaPublishKey(String rsaPublishKey){
        rsaPublicKey = rsaPublishKey;
    }

    @Override
    public void start(VideoFrameHelper initParams) {
        Application application = initParams.application;
        Context  context     = initParams.context;
        String   appKey      = initParams.appId ;
        String   accessKey   = initParams.appKey ;
        String   secretKey   = initParams.appSecret ;
        String   appVersion  = initParams.appVersion ;
        String   channel     = initParams.channel ;
        String   nickName    = initParams.userNick;

        // Channel and userNick are not checked and may reach the config as null; either
        // application or context is enough.
        if ((application == null && context == null) || appKey == null || accessKey == null || secretKey == null || appVersion == null || TextUtils.isEmpty(rsaPublicKey)) {
            Log.w("AliHaAdapter", "param is unlegal, networkmonitor plugin start failure ");
            return;
        }
        // compareAndSet lets exactly one caller through even when start is called concurrently.
        if (initialized.compareAndSet(false,true)){
            try {

                NetworkMonitorManager.Config config = new NetworkMonitorManager.Config()
                        .context(application != null ? application : (Application) context.getApplicationContext())
                        .appId(appKey)
                        .appKey(accessKey)
                        .appSecret(secretKey)
                        .appVersion(appVersion)
                        .host(NetworkMonitorHelper.host)
                        .channel(channel)
                        .rsaPublicKey(rsaPublicKey)
                        .userNick(nickName);

                NetworkMonitorManager.getInstance().init(config);
                // Set only after init succeeds; changeHost relies on it before calling the
                // manager.
                NetworkMonitorHelper.initialized = true;

            }catch (Throwable throwable){
                Log.w("AliHaAdapter", "init networkmonitor failed. ", throwable);
            }

        }

    }


    public static class NetworkMonitorHelper{

        public static String  host;
        public static boolean initialized;

        /**
         * Before init this only records the host for start to use; afterwards it also forwards the
         * host to the running manager.
         */
        public static void changeHost(String host){
            NetworkMonitorHelper.host = host;
            if (initialized){
                NetworkMonitorManager.getInstance().changeHost(NetworkMonitorHelper.host);
            }

        }

        /**
         * Failures, including calls made before init, are swallowed.
         */
        public static void updateUserNick( String nick){
            try {
                NetworkMonitorManager.getInstance().updateUserNick(nick);
            }catch (Throwable throwable){
                //ignore
            }
        }
        public static void openHttp(boolean isOpen){
            try {
                NetworkMonitorManager.getInstance().openHttp(isOpen);
            }catch (Throwable throwable){
                //ignore
            }

        }
        public static void openDebug(boolean isOpen){
        }


    }


}
