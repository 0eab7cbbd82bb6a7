package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryDataSender implements com.google.android.gms.common.api.internal.l {
    public final TelemetryData telemetryData;

    public TelemetryDataSender(TelemetryData telemetryData) {
        this.telemetryData = telemetryData;
    }

    @Override
    public final void accept(Object client, Object taskSource) throws RemoteException {
        TelemetryData telemetryData = this.telemetryData;
        com.google.android.gms.common.internal.c adapter = (TelemetryServiceClient) client;
        com.google.android.gms.tasks.e task = (com.google.android.gms.tasks.e) taskSource;
        int ignored = com.google.android.gms.common.internal.service.n.n_2;
        ((com.google.android.gms.common.internal.service.i) adapter.getService()).zae(telemetryData);
        task.setResult(null);
    }
}
