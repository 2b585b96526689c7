/*
 * Tests expectations on several authentication scheme classes: challenge parsing, the charset
 * chosen for credentials, and the Negotiate scheme's fixed answers.
 */
package cc;

import static org.junit.Assert.*;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

public class AuthSchemesTest {
    @Test
    public void factoryMakesANewSchemePerCall() {
        m_2 factory = new m_2();
        assertNotSame(factory.a(null), factory.a(null));
        assertTrue(factory.b(null) instanceof l_2);
    }

    @Test
    public void challengeParametersAreReadIgnoringCase() {
        n_2 scheme = new n_2(null) { };
        String header = "Digest Realm=\"a, b\", nonce=abc, stale";
        // Parsing starts at offset 7, just past "Digest "; the quoted realm keeps its comma,
        // "NONCE" finds the lower-case key, and a bare "stale" is still recorded as a key.
        scheme.i(new nc.b_2(header), 7, header.length());
        assertEquals("a, b", scheme.e());
        assertEquals("abc", scheme.k("NONCE"));
        assertTrue(scheme.d.containsKey("stale"));
    }

    @Test
    public void credentialCharsetComesFromTheRequestElseTheScheme() {
        // With no request value and no charset given, US-ASCII is expected; a charset given to the
        // scheme comes next, and a request value wins over both.
        assertEquals("US-ASCII", new n_2(null) { }.j(() -> name -> null));
        assertEquals("ISO-8859-1", new n_2(StandardCharsets.ISO_8859_1) { }.j(() -> name -> null));
        assertEquals("UTF-8", new n_2(null) { }.j(() -> name -> "UTF-8"));
    }

    @Test
    public void negotiateIsConnectionBasedWithoutRealm() {
        o_2 scheme = new o_2(true, false);
        assertEquals("Negotiate", scheme.g());
        assertNull(scheme.e());
        assertTrue(scheme.f());
    }

    @Test(expected = jb.j_2.class, timeout = 20000)
    public void negotiateWithoutKerberosLoginFails() throws Exception {
        new o_2(true, false).b(null, null, id -> "localhost:8080");
    }
}
