// Stand-in for the item long click listener of a FlexibleAdapter-like list library (not served
// by any registry), under the obfuscated name a6.e_2 the code uses.
package a6;

import t5.c_2;

public interface e_2 {

    /** onItemLongClick */
    void a(c_2<?> adapter, int position);
}
