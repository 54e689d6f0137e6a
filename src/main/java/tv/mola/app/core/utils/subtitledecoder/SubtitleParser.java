/*
 * Checks a MIME type with canParse and reads an encoded stream into a Subtitle.
 */
package tv.mola.app.core.utils.subtitledecoder;

import java.io.IOException;
import java.io.InputStream;

public interface SubtitleParser {
    boolean canParse(String mimeType);

    Subtitle parse(InputStream inputStream, String encoding, long startTime) throws IOException;
}
