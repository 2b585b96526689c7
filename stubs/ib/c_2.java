// Stand-in for Apache HttpClient's Consts under its obfuscated name (HttpClient is not served):
// b = ASCII, the default credential charset.
package ib;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class c_2 {
    public static final Charset b = StandardCharsets.US_ASCII;
}
