/*
 * Both methods ignore their argument and return a new l_2 instance on each call.
 */
package cc;

public class m_2 implements jb.d_2, jb.e_2 {

    @Override
    public jb.c_2 a(lc.d_2 params) {
        return new l_2();
    }

    @Override
    public jb.c_2 b(mc.e_2 context) {
        return new l_2();
    }
}
