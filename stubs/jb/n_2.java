// Stand-in for Apache HttpClient's Credentials under its obfuscated name (HttpClient is not served); the
// GSS scheme stand-in uses the default login, so no member is read.
package jb;

public interface n_2 {
}
