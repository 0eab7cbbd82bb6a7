package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

public final class TsExtractorsFactory implements com.google.android.exoplayer2.extractor.ExtractorsFactory {
	/**
	 * The class holds no state, so this one shared instance can serve every caller.
	 */
	public static final TsExtractorsFactory INSTANCE = new TsExtractorsFactory();

	@Override
	public final com.google.android.exoplayer2.extractor.Extractor[] createExtractors() {
		return com.google.android.exoplayer2.extractor.ts.a.a();
	}

	@Override
	public com.google.android.exoplayer2.extractor.Extractor[] createExtractors(Uri uri, Map<String, List<String>> map) {
		// Passes the Uri and response headers to the shared helper along with this factory.
		return ExtractorFactoryUtil.createExtractors(this, uri, map);
	}
}
