/*
 * Singleton extractor factory that ignores the Uri and headers and returns three extractors, each
 * constructed with 0.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class StreamExtractorsFactory implements ExtractorFactory {

	public static final StreamExtractorsFactory instance = new StreamExtractorsFactory();

	@Override
	public final StreamExtractor[] createExtractors(Uri cacheKey, Map responseHeaders){
		int n = ExtractorFactoryConstants.initValue;
		StreamExtractor[] extractors = buildExtractors();
		return extractors;
	}

	/**
	 * A new array and new extractors are built on each call, so callers never share extractor
	 * instances.
	 */
	public final StreamExtractor[] buildExtractors(){
		int n = 0;
		int n2 = FormatConstants.initValue;
		StreamExtractor[] extractors = new StreamExtractor[]{new ContainerExtractor(n), new ElementaryStreamExtractor(n), new PacketStreamExtractor(n)};
		return extractors;
	}
}
