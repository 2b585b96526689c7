// Stand-in for Apache HttpClient's ParserCursor under its obfuscated name (HttpClient is not served):
// the range [pos, upper) of a buffer that a parser reads.
package kc;

public class u_2 {
    public final int pos;
    public final int upper;

    public u_2(int pos, int upper) {
        this.pos = pos;
        this.upper = upper;
    }
}
