/*
 * Sends data reports and log entries through two RPC service proxies that share one gateway
 * address, and keeps the latest report result in a static field. reportData starts a background
 * DataReportTask and then polls that field under a shared lock until it becomes non-null or the
 * wait runs out. setLastResult writes the field the wait checks. logCollect calls the log service
 * directly and reads a JSON success flag from its reply.
 */
package unnamed;

import android.content.Context;

import com.alipay.android.phone.mrpc.core.aa;
import com.alipay.tscenter.biz.rpc.deviceFp.BugTrackMessageService;
import com.alipay.tscenter.biz.rpc.report.general.DataReportService;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest;
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @see com.alipay.tscenter.biz.rpc.report.general.DataReportService
 */
public class DataReportClient implements DataReporter {
    public com.alipay.android.phone.mrpc.core.w rpcClient = null;
    public BugTrackMessageService bugTrackService = null;
    public DataReportService dataReportService = null;
    public static volatile DataReportResult lastResult;
    private static final Object REPORT_LOCK = new Object();

    public static DataReportClient instance = null;

    /**
     * The gateway matters only on the first call; later calls return the existing client whatever
     * gateway they pass.
     */
    public static synchronized DataReportClient getInstance(Context context, String gateway){
        if(instance == null){
            instance = new DataReportClient(context, gateway);
        }

        return instance;
    }

    public DataReportClient(Context context, String gateway){
        // Both service proxies come from the same rpcClient and the same aa object, so they share
        // the gateway set here.
        aa config = new aa();
        config.a(gateway);
        rpcClient = new com.alipay.android.phone.mrpc.core.h(context);
        bugTrackService = rpcClient.a(BugTrackMessageService.class, config);
        dataReportService = rpcClient.a(DataReportService.class, config);
    }

    public static DataReportService getDataReportService(DataReportClient dataReportClient){
        return dataReportClient.dataReportService;
    }

    public static DataReportResult getLastResult() {
        return lastResult;
    }

    public static DataReportResult setLastResult(DataReportResult lastResult) {
        DataReportClient.lastResult = lastResult;
        return lastResult;
    }

    /**
     * Waits about 5 minutes (300,000 milliseconds) at most for the report result.
     * @return null if timed out
     */
    @Override
    public DataReportResult reportData(DataReportRequest request) throws InterruptedException {
        if(request == null){
            return null;
        }

        int maxWaitTime = 300000; //millisecond

        // Callers take turns on the lock, so one caller's reset of lastResult cannot wipe a result
        // that another caller is still waiting for.
        synchronized (REPORT_LOCK) {
            if(dataReportService != null){
                this.lastResult = null;
                new Thread(new DataReportTask(this, request)).start();
                // Counting down from 300000 in 50 ms steps, the loop can sleep 6001 times, because
                // it runs once more when the count reaches exactly 0.
                while(this.lastResult == null && maxWaitTime >= 0){
                    Thread.sleep(50);
                    maxWaitTime -= 50;
                }
            }

            return this.lastResult;
        }
    }

    @Override
    public boolean logCollect(String logContent) throws JSONException {
        if(StringUtils.isEmpty(logContent)){
            return false;
        }

        if(bugTrackService != null){
            String logCollect = null;
            try {
                // Any failure of the call is swallowed and leaves logCollect null, so the method
                // then returns false.
                logCollect = bugTrackService.logCollect(StringUtils.toLogPayload(logContent));
            } catch (Throwable e) {
                // do nothing
            }

            if(!StringUtils.isEmpty(logCollect)){
                // A reply that is not JSON, or that has no success key, throws JSONException to
                // the caller.
                JSONObject object = new JSONObject(logCollect);
                return (Boolean)object.get("success");
            }
        }
        return false;
    }
}
