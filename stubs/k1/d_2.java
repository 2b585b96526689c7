// Stand-in for Room's StringUtil, under the obfuscated name the code uses.
package k1;

public final class d_2 {

    /** appendPlaceholders: "?,?,?" for a count of 3. */
    public static void a(StringBuilder builder, int count) {
        for (int i = 0; i < count; i++) {
            builder.append(i == 0 ? "?" : ",?");
        }
    }
}
