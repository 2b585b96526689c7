/*
 * Supported app languages, each pairing a locale key string with a display name.
 */
package app.model;

public enum Language {
    KSH("de_rDE", "Germany"),
    GL("es", "Spain"),
    EN("en", "English"),
    IN("in", "Indonesia"),
    FR("fr", "France"),
    IT("it", "Italy"),
    PT("pt", "Portugal"),
    RU("ru", "Russia"),
    VI("vi", "Vietnam"),
    KO("ko", "Korea"),
    JA("ja", "Japan"),
    NZ("nl_rNL", "Netherlands");

    public String name;
    public String key;

    /**
     * The second argument becomes name, not key.
     */
    Language(String key, String value) {
        this.key = key;
        this.name = value;
    }
}
