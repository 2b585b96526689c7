/*
 * Subclass of f_2 that reports the scheme name "Negotiate", a null realm and true from f. Each
 * token is built through f_2's k with a fixed Oid, while b simply defers to f_2.
 */
package cc;

import org.ietf.jgss.GSSException;
import org.ietf.jgss.Oid;

public class o_2 extends f_2 {

    public o_2(final boolean stripPort, final boolean useCanonicalHostname) {
        super(stripPort, useCanonicalHostname);
    }

    @Override
    public ib.e_2 b(final jb.n_2 credentialsProvider,
                                                              final ib.p_2 request, final mc.e_2 context)
            throws jb.j_2 {
        return super.b(credentialsProvider, request, context);
    }

    @Override
    public byte[] l(final byte[] token, final String authServer, final jb.n_2 credentialsProvider)
            throws GSSException {
        // A new Oid is built on each call, and any GSSException from k reaches the caller.
        return k(token, new Oid("1.3.6.1.5.5.2"), authServer, credentialsProvider);
    }

    @Override
    public String g() {
        return "Negotiate";
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public boolean f() {
        return true;
    }

}
