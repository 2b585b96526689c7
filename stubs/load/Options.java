// Stand-in for Glide's load Options under the name load.Options (Glide is not served); nothing here
// reads any option.
package load;

public class Options {
}
