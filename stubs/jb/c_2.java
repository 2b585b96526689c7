// Stand-in for Apache HttpClient's AuthScheme under its obfuscated name (HttpClient is not served); the
// library copies call no member through this type.
package jb;

public interface c_2 {
}
