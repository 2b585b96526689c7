// Stand-in for Apache HttpClient's HeaderElement under its obfuscated name (HttpClient is not served):
// one "name=value" element of a header; the value is null when the element has none.
package ib;

public class f_2 {
    private final String name;
    private final String value;

    public f_2(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
