// Stand-in for Apache HttpClient's HttpRequest under its obfuscated name (HttpClient is not served):
// only its parameters.
package ib;

public interface p_2 {
    lc.d_2 getParams();
}
