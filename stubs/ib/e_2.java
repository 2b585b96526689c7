// Stand-in for Apache HttpClient's Header under its obfuscated name (HttpClient is not served).
package ib;

public class e_2 {
    public final String name;
    public final String value;

    public e_2(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
