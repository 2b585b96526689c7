// Stand-in for Glide's load Options under the obfuscated name the library copies use (Glide is not
// served): the options handed to a decoder; nothing here reads any option.
package o2;

public class e_2 {
}
