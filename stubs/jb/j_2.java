// Stand-in for Apache HttpClient's AuthenticationException under its obfuscated name (HttpClient is not
// served).
package jb;

public class j_2 extends Exception {
    public j_2(String message, Throwable cause) {
        super(message, cause);
    }
}
