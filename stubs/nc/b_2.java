// Stand-in for Apache HttpClient's CharArrayBuffer under its obfuscated name (HttpClient is not served):
// a header's text; d = its length.
package nc;

public final class b_2 {
    public final String text;
    public final int d;

    public b_2(String text) {
        this.text = text;
        this.d = text.length();
    }
}
