// Stand-in for Apache HttpClient's AuthSchemeProvider under its obfuscated name (HttpClient is not
// served): b(context) = create(context).
package jb;

public interface e_2 {
    c_2 b(mc.e_2 context);
}
