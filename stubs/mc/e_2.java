// Stand-in for Apache HttpClient's HttpContext under its obfuscated name (HttpClient is not served):
// the attributes of one request's execution.
package mc;

public interface e_2 {
    Object getAttribute(String id);
}
