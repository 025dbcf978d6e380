/*
 * Chooses a stream extractor for an input, initialises it and then keeps reusing it. Each
 * selectExtractor call wraps the source in a StreamInput at the given position and records it for
 * getPosition. The first call also picks the extractor, sniffing the candidates in factory order
 * when there is more than one.
 */
package unnamed;

import android.net.Uri;

import java.io.EOFException;
import java.util.List;
import java.util.Map;

public final class ExtractorSelector {

    public final ExtractorFactory extractorsFactory;
    public StreamExtractor extractor;
    public PositionSource positionHolder;

    public ExtractorSelector(ExtractorFactory extractorFactory) {
        this.extractorsFactory = extractorFactory;
    }

    public final long getPosition() {
        // Reports -1 until selectExtractor has supplied an input.
        return positionHolder != null ? positionHolder.getPosition() : -1;
    }

    public final void selectExtractor(ReadableSource input, Uri uri, Map<String, List<String>> headers, long position, long length, OutputSink output) throws UnreadableStreamException {
        StreamInput extractorInput = new StreamInput(input, position, length);
        this.positionHolder = extractorInput;
        // Later calls only replace the input; the chosen extractor is kept and init is not
        // repeated.
        if (this.extractor != null) {
            return;
        }
        StreamExtractor[] extractors = this.extractorsFactory.createExtractors(uri, headers);
        int count = extractors.length;
        // A single candidate is taken without sniffing, while zero candidates fall through to the
        // error below with an empty name list.
        if (count != 1) {
            for (int i = 0; i < count; i++) {
                StreamExtractor candidate = extractors[i];
                try {
                    if (candidate.sniff(extractorInput)) {
                        extractor = candidate;
                        ProviderUtils.checkState(true);
                        extractorInput.peekPosition = 0;
                        break;
                    }
                } catch (EOFException e) {
                    // Input ended while sniffing; try the next extractor.
                } catch (Throwable th) {
                    ProviderUtils.checkState(extractor != null || extractorInput.position == position);
                    extractorInput.peekPosition = 0;
                    throw th;
                }
                // Peeking is rewound after every attempt so that the next candidate, or the chosen
                // extractor, reads from the start; checkState requires the read position to be
                // unmoved unless a match was found.
                ProviderUtils.checkState(extractor != null || extractorInput.position == position);
                extractorInput.peekPosition = 0;
            }
            if (extractor == null) {
                int sdkInt = LogConfig.SDK_INT;
                StringBuilder builder = new StringBuilder();
                for (int p = 0; p < extractors.length; p++) {
                    builder.append(extractors[p].getClass().getSimpleName());
                    if (p < extractors.length - 1) {
                        builder.append(", ");
                    }
                }
                String names = builder.toString();
                // With candidates named FirstExtractor and SecondExtractor the message reads: None
                // of the available extractors (FirstExtractor, SecondExtractor) could read the
                // stream.
                String message = StringUtil.concat(new StringBuilder(names.length() + 58), "None of the available extractors (", names, ") could read the stream.");
                throw new UnreadableStreamException(message, uri);
            }
        } else {
            extractor = extractors[0];
        }
        extractor.init(output);
    }
}
