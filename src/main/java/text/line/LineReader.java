package text.line;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Reads lines of text from an input stream through an internal byte buffer.
 *
 * <p>Reading and closing are synchronized on the underlying stream.
 */
public class LineReader implements Closeable {
  public final InputStream in;
  public final Charset charset;
  public byte[] buf;
  public int pos;
  public int limit;

  /**
   * Creates a new instance that decodes lines with the given charset.
   *
   * @param in InputStream whose contents are to be read
   * @param charset the charset used to decode the input stream; only {@link Charsets#SUPPORTED}
   *        is accepted
   */
  public LineReader(InputStream in, Charset charset) {
    if (charset == null) {
      // Throwing null raises a NullPointerException, so a null charset fails here before the
      // supported-charset check.
      throw null;
    }
    if (!charset.equals(Charsets.SUPPORTED)){
      throw new IllegalArgumentException("Unsupported encoding");
    }
    this.in = in;
    this.charset = charset;
    // Lines longer than these 8192 bytes are collected across refills in readLine.
    this.buf = new byte[8192];
  }

  /**
   * Refills from index 0 and replaces whatever was unread. End of stream raises EOFException
   * instead of returning, so callers never see an empty buffer here.
   */
  public final void fillBuffer() throws IOException {
    int bytesRead = in.read(buf, 0, buf.length);
    if (bytesRead == -1) {
      throw new EOFException();
    }
    pos = 0;
    limit = bytesRead;
  }

  @Override
  public void close() throws IOException {
    synchronized (in) {
      // A null buf marks the reader closed, so a second close does nothing.
      if (buf != null) {
        buf = null;
        in.close();
      }
    }
  }

  /**
   * Reads a line of text without its trailing "\n" or "\r\n".
   *
   * @return A String containing the line of text
   * @throws EOFException if the stream ends before a line terminator is found
   * @throws IOException  if the reader is closed or an I/O error occurs
   */
  public String readLine() throws IOException {
    synchronized (in) {
      if (buf == null) {
        throw new IOException("LineReader is closed");
      }

      if (pos >= limit) {
        // Read more data from the stream.
        fillBuffer();
      }

      // Check if this buffer contains a line terminator
      for (int i = pos; i != limit; i++) {
        if (buf[i] == '\n') {
          // A '\r' is stripped here only if it sits in this chunk. One left at the end of an
          // earlier chunk is dropped by the stream's toString below.
          int lineEnd = ((i != pos) && (buf[i - 1] == '\r')) ? (i - 1) : i;
          String result = new String(buf, pos, lineEnd - pos, charset.name());
          pos = i + 1;
          return result;
        }
      }

      // Couldn't find a line terminator, create a result buffer and read more data
      // from source until we find one.
      ByteArrayOutputStream out = new ByteArrayOutputStream(80 + (limit - pos)) {
        // Builds the string from the written bytes, dropping a trailing '\r'.
        @Override
        public String toString() {
          // Here buf and count are the output stream's own fields, not the reader's buffer.
          int length = count;
          if ((length > 0) && buf[count - 1] == '\r') {
            length--;
          }
          try {
            return new String(buf, 0, length, charset.name());
          } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
          }
        }
      };

      while (true) {
        // Saves the unterminated tail before fillBuffer overwrites buf.
        out.write(buf, pos, limit - pos);
        // If fillBuffer throws EOFException, limit stays -1. The next readLine then refills
        // instead of returning the bytes already copied.
        limit = -1;
        fillBuffer();
        for (int i = pos; i != limit; i++) {
          if (buf[i] == '\n') {
            // A '\n' at the start of the new chunk adds no bytes.
            if (i != pos) {
              out.write(buf, pos, i - pos);
            }
            pos = i + 1;
            return out.toString();
          }
        }
      }
    }
  }
}
