// Stand-in for the charset constant of the disk-cache library LineReader was copied from: SUPPORTED
// is the one charset its line reader accepts, US-ASCII.
package text.line;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
    public static final Charset SUPPORTED = StandardCharsets.US_ASCII;
}
