// Stand-in for Apache HttpClient's AuthSchemeFactory under its obfuscated name (HttpClient is not
// served): a(params) = newInstance(params).
package jb;

public interface d_2 {
    c_2 a(lc.d_2 params);
}
