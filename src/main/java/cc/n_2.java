/*
 * Keeps the name-value elements parsed from a header in a map keyed by lowercased name, so k and e
 * look them up regardless of case. j takes the credential charset name from the request's
 * parameters and otherwise falls back to f or ib.c_2.b.
 */
package cc;

import java.io.Serializable;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import kc.u_2;

public abstract class n_2 extends a_2 implements Serializable {

    public final Map<String, String> d;
    /**
     * Transient, so it is null after deserialization; j falls back to ib.c_2.b in that case.
     */
    public transient Charset f;

    public n_2(final Charset charset) {
        this.d = new HashMap<String, String>();
        this.f = charset != null ? charset : ib.c_2.b;
    }

    @Override
    public String e() {
        return k("realm");
    }

    @Override
    public void i(final nc.b_2 header, final int pos, final int beginIndex) {
        final ib.f_2[] elements = kc.f_2.a.b(header, new u_2(pos, header.d));
        // Cleared first so entries from an earlier header do not survive; a repeated name keeps
        // its last value.
        this.d.clear();
        for (final ib.f_2 element : elements) {
            this.d.put(element.getName().toLowerCase(Locale.ROOT), element.getValue());
        }
    }

    public String j(final ib.p_2 request) {
        String charsetName = (String) request.getParams().l("http.auth.credential-charset");
        if (charsetName == null) {
            charsetName = (f != null ? f : ib.c_2.b).name();
        }
        return charsetName;
    }

    public String k(final String name) {
        return d.get(name.toLowerCase(Locale.ROOT));
    }
}
