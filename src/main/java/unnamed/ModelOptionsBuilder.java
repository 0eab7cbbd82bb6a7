/*
 * Chainable builder contract: both setters return a builder, asString gives text, and build yields
 * a byte array.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zziv;

public interface ModelOptionsBuilder {

	ModelOptionsBuilder setTaskSchedule(zziv metricsEventType);

	ModelOptionsBuilder setModelSource(ModelInfoBuilder modelInfoBuilder);

	String asString();

	byte[] build(int type, boolean flag);

}
