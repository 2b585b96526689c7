// Stand-in for Apache HttpClient's AuthSchemeBase under its obfuscated name (HttpClient is not served):
// e() = getRealm, i(buffer, pos, len) = parseChallenge of the header text from pos to len.
package cc;

public abstract class a_2 implements jb.c_2 {
    public abstract String e();

    public abstract void i(nc.b_2 buffer, int pos, int len);
}
