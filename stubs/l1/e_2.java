// Stand-in for androidx.sqlite's SupportSQLiteQuery, under the obfuscated name the code uses: the
// SQL of a query and the step that binds its arguments.
package l1;

public interface e_2 {
    String i();

    void c(d_2 program);
}
