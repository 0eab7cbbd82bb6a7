// Stand-in for the Alipay security SDK's factory of the data-report channel (not served): the
// RPC client on the given gateway.
package unnamed;

import android.content.Context;

public final class DataReporterFactory {
    private DataReporterFactory() {
    }

    public static DataReporter create(Context context, String gateway) {
        return DataReportClient.getInstance(context, gateway);
    }
}
