/*
 * ExtractorsFactory whose plain createExtractors returns what TsExtractor.FACTORY creates, with
 * one shared INSTANCE.
 */
package unnamed;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class TsExtractorsFactory
    implements ExtractorsFactory
{

    public static final TsExtractorsFactory INSTANCE = new TsExtractorsFactory();

    public final Extractor[] createExtractors()
    {
        return com.google.android.exoplayer2.extractor.ts.TsExtractor.FACTORY.createExtractors();
    }

    public Extractor[] createExtractors(Uri uri, Map map)
    {
        // The Uri and map variant hands this factory to ExtractorFactories.createExtractors
        // instead of calling TsExtractor.FACTORY itself.
        return ExtractorFactories.createExtractors(this, uri, map);
    }

}
