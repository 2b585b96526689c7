// Stand-in for Apache HttpClient's GGSSchemeBase under its obfuscated name (HttpClient is not served): a
// GSS-API scheme (Negotiate/Kerberos). i() keeps the server's challenge token, b() = authenticate:
// a GSS token for the target host as an "Authorization" header; k() = generateGSSToken through
// org.ietf.jgss with the default login; l() = generateToken, g() = scheme name, f() = connection based.
package cc;

import org.ietf.jgss.GSSContext;
import org.ietf.jgss.GSSException;
import org.ietf.jgss.GSSManager;
import org.ietf.jgss.GSSName;
import org.ietf.jgss.Oid;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Base64;

public abstract class f_2 extends a_2 {
    /** Context attribute naming the target host ("host" or "host:port"). */
    public static final String TARGET_HOST = "http.target_host";

    public final boolean stripPort;
    public final boolean useCanonicalHostname;
    public byte[] challengeToken = new byte[0];

    public f_2(boolean stripPort, boolean useCanonicalHostname) {
        this.stripPort = stripPort;
        this.useCanonicalHostname = useCanonicalHostname;
    }

    public abstract byte[] l(byte[] token, String authServer, jb.n_2 credentials) throws GSSException;

    public abstract String g();

    public abstract boolean f();

    @Override
    public void i(nc.b_2 buffer, int pos, int len) {
        String challenge = buffer.text.substring(pos, len).trim();
        challengeToken = Base64.getDecoder().decode(challenge);
    }

    public ib.e_2 b(jb.n_2 credentials, ib.p_2 request, mc.e_2 context) throws jb.j_2 {
        String host = String.valueOf(context.getAttribute(TARGET_HOST));
        if (stripPort && host.indexOf(':') >= 0) {
            host = host.substring(0, host.indexOf(':'));
        }
        try {
            if (useCanonicalHostname) {
                host = InetAddress.getByName(host).getCanonicalHostName();
            }
            byte[] token = l(challengeToken, host, credentials);
            return new ib.e_2("Authorization", g() + " " + Base64.getEncoder().encodeToString(token));
        } catch (GSSException | UnknownHostException e) {
            throw new jb.j_2(e.getMessage(), e);
        }
    }

    public byte[] k(byte[] token, Oid oid, String authServer, jb.n_2 credentials) throws GSSException {
        GSSManager manager = GSSManager.getInstance();
        GSSName serverName = manager.createName("HTTP@" + authServer, GSSName.NT_HOSTBASED_SERVICE);
        GSSContext gssContext = manager.createContext(
                serverName.canonicalize(oid), oid, null, GSSContext.DEFAULT_LIFETIME);
        gssContext.requestMutualAuth(true);
        return gssContext.initSecContext(token, 0, token.length);
    }
}
