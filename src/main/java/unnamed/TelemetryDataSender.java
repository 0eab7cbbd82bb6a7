/*
 * Remote call that sends one TelemetryData. accept casts the client to zap, passes the data to zae
 * on the zai service taken from it, then completes the task with a null result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryDataSender implements com.google.android.gms.common.api.internal.RemoteCall {
    public final TelemetryData telemetryData;

    public TelemetryDataSender(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        TelemetryData telemetryData = this.telemetryData;
        com.google.android.gms.common.internal.GmsClient adapter = (com.google.android.gms.common.internal.service.zap) client;
        com.google.android.gms.tasks.TaskCompletionSource task = (com.google.android.gms.tasks.TaskCompletionSource) taskSource;
        ((com.google.android.gms.common.internal.service.zai) adapter.getService()).zae(telemetryData);
        // Reached only if zae returns; a RemoteException from it propagates and leaves the task
        // uncompleted here.
        task.setResult(null);
    }
}
