// Stand-in for Glide's load Options under the name the transcoders use (Glide is not served); nothing
// here reads any option.
package options;

public class LoadOptions {
}
