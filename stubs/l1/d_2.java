// Stand-in for androidx.sqlite's SupportSQLiteProgram, under the obfuscated name the code uses:
// the binding calls of a compiled statement or query (parameters are numbered from 1).
package l1;

import java.io.Closeable;

public interface d_2 extends Closeable {
    void x0(int index);

    void S(int index, long value);

    void D(int index, double value);

    void r(int index, String value);

    void Y(int index, byte[] value);
}
