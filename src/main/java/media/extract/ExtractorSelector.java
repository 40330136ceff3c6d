/*
 * Implements ExtractorsFactory by returning a fresh array of extractors chosen by the type code.
 * Code 0 yields none; codes 1 to 13 yield one extractor each, for AMR, FLAC, FLV, Matroska, MP3,
 * fragmented MP4, MP4, Ogg, AC-3, AC-4, ADTS, PS and TS; any other value yields WAV. The only
 * constructor sets type to 0 and the field is final, so d() as shown always returns an empty
 * array. New instances are built on every call, so no extractor state carries over between calls.
 */
package media.extract;

import com.bitmovin.media3.common.util.TimestampAdjuster;
import com.bitmovin.media3.extractor.Extractor;
import com.bitmovin.media3.extractor.ExtractorsFactory;
import com.bitmovin.media3.extractor.amr.AmrExtractor;
import com.bitmovin.media3.extractor.flac.FlacExtractor;
import com.bitmovin.media3.extractor.flv.FlvExtractor;
import com.bitmovin.media3.extractor.mkv.MatroskaExtractor;
import com.bitmovin.media3.extractor.mp3.Mp3Extractor;
import com.bitmovin.media3.extractor.mp4.FragmentedMp4Extractor;
import com.bitmovin.media3.extractor.mp4.Mp4Extractor;
import com.bitmovin.media3.extractor.ogg.OggExtractor;
import com.bitmovin.media3.extractor.text.SubtitleParser;
import com.bitmovin.media3.extractor.ts.Ac3Extractor;
import com.bitmovin.media3.extractor.ts.Ac4Extractor;
import com.bitmovin.media3.extractor.ts.AdtsExtractor;
import com.bitmovin.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import com.bitmovin.media3.extractor.ts.PsExtractor;
import com.bitmovin.media3.extractor.ts.TsExtractor;
import com.bitmovin.media3.extractor.wav.WavExtractor;

public final class ExtractorSelector implements ExtractorsFactory {
    public final int type;

    public ExtractorSelector() {
        this.type = 0;
    }

    @Override
    public final Extractor[] d() {
        // One subtitle parser factory is shared by the Matroska, fragmented MP4, MP4 and TS
        // extractors.
        com.bitmovin.media3.extractor.text.a_2 subtitleParserFactory = SubtitleParser.Factory.a_4;
        switch (this.type) {
            case 0:
                // Zero-length array: the caller gets no extractor to try.
                return new Extractor[0];
            case 1:
                return new Extractor[]{new AmrExtractor()};
            case 2:
                return new Extractor[]{new FlacExtractor()};
            case 3:
                return new Extractor[]{new FlvExtractor()};
            case 4:
                return new Extractor[]{new MatroskaExtractor(2, subtitleParserFactory)};
            case 5:
                return new Extractor[]{new Mp3Extractor()};
            case 6:
                return new Extractor[]{new FragmentedMp4Extractor(32, subtitleParserFactory)};
            case 7:
                return new Extractor[]{new Mp4Extractor(16, subtitleParserFactory)};
            case 8:
                return new Extractor[]{new OggExtractor()};
            case 9:
                return new Extractor[]{new Ac3Extractor()};
            case 10:
                return new Extractor[]{new Ac4Extractor()};
            case 11:
                return new Extractor[]{new AdtsExtractor()};
            case 12:
                return new Extractor[]{new PsExtractor()};
            case 13:
                return new Extractor[]{new TsExtractor(1, 1, subtitleParserFactory, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0), 112800)};
            default:
                // Catches every code outside 0 to 13, negatives included; for example, type 14 or
                // -1 gives a WAV extractor.
                return new Extractor[]{new WavExtractor()};
        }
    }
}
