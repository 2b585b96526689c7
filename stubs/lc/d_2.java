// Stand-in for Apache HttpClient's HttpParams under its obfuscated name (HttpClient is not served):
// l(name) = getParameter(name), null when unset.
package lc;

public interface d_2 {
    Object l(String name);
}
