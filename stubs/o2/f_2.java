// Stand-in for Glide's ResourceDecoder under its obfuscated name (Glide is not served):
// b(source, options) = handles, a(source, width, height, options) = decode into a resource.
package o2;

import r2.v_2;

public interface f_2 {
    boolean b(Object source, e_2 options);

    v_2 a(Object source, int width, int height, e_2 options);
}
