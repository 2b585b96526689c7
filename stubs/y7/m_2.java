// Kotlin standard library's collection functions under the obfuscated name y7.m_2 the code uses:
// only getOrNull, handed on to kotlin-stdlib.
package y7;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {

    /** getOrNull: the element at index, or null when index is out of range. */
    public static <T> T N(List<? extends T> list, int index) {
        return CollectionsKt.getOrNull(list, index);
    }
}
