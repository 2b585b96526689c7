// Stand-in for Glide's Initializable under its obfuscated name (Glide is not served): a resource that
// prepares its content before first use.
package r2;

public interface s_2 {
    void initialize();
}
