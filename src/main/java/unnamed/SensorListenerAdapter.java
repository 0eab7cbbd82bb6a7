/*
 * Sends the two-argument sensor callback to BaseScanCamera's static handler along with the wrapped
 * activity. The single-argument lux callback goes to NoOpHelper.apply with this adapter.
 */
package unnamed;

public final class SensorListenerAdapter implements SensorMonitor.PropertyTarget {
    public final com.welvilin.fitness.ui.qrscan.BaseScanCamera activity;

    public SensorListenerAdapter(com.welvilin.fitness.ui.qrscan.BaseScanCamera activity) {
        this.activity = activity;
    }

    @Override
    public final void onSensorChanged(boolean pop, float lux){
        com.welvilin.fitness.ui.qrscan.BaseScanCamera.handleSensorChanged(this.activity, pop, lux);
    }

    @Override
    public void onSensorChanged(float lux) {
        NoOpHelper.apply(this, lux);
    }
}
