/*
 * Checks LineReader over ASCII bytes: lines come back without their terminators, and an
 * unterminated final line ends in EOFException. A charset other than Charsets.SUPPORTED is
 * rejected at construction.
 */
package text.line;

import static org.junit.Assert.*;
import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class LineReaderTest {
    private static LineReader reader(String text) {
        return new LineReader(new ByteArrayInputStream(text.getBytes(StandardCharsets.US_ASCII)), Charsets.SUPPORTED);
    }

    @Test
    public void readsLinesWithoutTerminators() throws IOException {
        String longLine = "x".repeat(10000);
        // Mixes CRLF and bare LF endings, an empty line and a 10000-character line, each of which
        // must come back exactly.
        LineReader r = reader("libcore.io.DiskLruCache\r\n1\n\n" + longLine + "\r\n");
        assertEquals("libcore.io.DiskLruCache", r.readLine());
        assertEquals("1", r.readLine());
        assertEquals("", r.readLine());
        assertEquals(longLine, r.readLine());
    }

    @Test(expected = EOFException.class)
    public void unterminatedLastLineFails() throws IOException {
        LineReader r = reader("ok\nDIRTY abc");
        assertEquals("ok", r.readLine());
        // The last text has no line ending, so this read throws instead of returning it.
        r.readLine();
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherCharsetIsRefused() {
        new LineReader(new ByteArrayInputStream(new byte[0]), StandardCharsets.UTF_8);
    }
}
