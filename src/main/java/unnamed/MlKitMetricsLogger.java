/*
 * Static helpers that turn image-construction measurements into a MetricsEvent and hand it to the
 * given logger, tagged as either input-image construction or ODML image. Both entry points share
 * buildEvent, which turns a start timestamp into a latency.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_common.j5;
import com.google.android.gms.internal.mlkit_vision_common.zziv;

public final class MlKitMetricsLogger {

	@MetricsEntry
	public static void logInputImageConstruction(j5 logger, int sizeCode, int formatCode, long elapsedTime, int textureCount,
											 int imageSizeInBytes, int byteBufferCount, int bitmap) {
		MetricsEvent event = buildEvent(sizeCode, formatCode, elapsedTime, textureCount, imageSizeInBytes, byteBufferCount, bitmap);
		logger.zzc(event, zziv.INPUT_IMAGE_CONSTRUCTION);
	}

	@MetricsEntry
	public static void logOdmlImage(j5 logger, int sizeCode, int formatCode, long elapsedTime, int textureCount,
									int imageSizeInBytes, int byteBufferCount, int bitmap) {
		MetricsEvent event = buildEvent(sizeCode, formatCode, elapsedTime, textureCount, imageSizeInBytes, byteBufferCount, bitmap);
		logger.zzc(event, zziv.ODML_IMAGE);
	}

	private static MetricsEvent buildEvent(int sizeCode, int formatCode, long elapsedTime, int textureCount,
										   int imageSizeInBytes, int byteBufferCount, int bitmap) {
		// elapsedTime must be a SystemClock.elapsedRealtime reading taken at the start; a start of
		// 1000 with the clock now at 1035 gives a latency of 35 ms.
		long latencyMs = SystemClock.elapsedRealtime() - elapsedTime;
		// The argument order differs from the parameter list: byteBufferCount comes before
		// textureCount, and the latency takes the place of the raw timestamp.
		return new MetricsEvent(sizeCode, formatCode, byteBufferCount, textureCount, imageSizeInBytes, latencyMs, bitmap);
	}

}
