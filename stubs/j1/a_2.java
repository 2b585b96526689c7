// Stand-in for Room's Migration, under the obfuscated name the code uses: moves a database from
// startVersion to endVersion; a(db) is migrate(db).
package j1;

public abstract class a_2 {
    public final int startVersion;
    public final int endVersion;

    public a_2(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    public abstract void a(l1.a_2 database);
}
