// Stand-in for Apache HttpClient's BasicHeaderValueParser under its obfuscated name (HttpClient is not
// served): a = the shared instance, b(buffer, cursor) = parseElements: the comma-separated
// name[=value] elements in the cursor's range; quoted values keep their commas and lose their quotes.
package kc;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public static final f_2 a = new f_2();

    public ib.f_2[] b(nc.b_2 buffer, u_2 cursor) {
        List<ib.f_2> elements = new ArrayList<>();
        StringBuilder token = new StringBuilder();
        String name = null;
        boolean quoted = false;
        for (int i = cursor.pos; i <= cursor.upper; i++) {
            char c = i < cursor.upper ? buffer.text.charAt(i) : ',';
            if (c == '"') {
                quoted = !quoted;
            } else if (quoted) {
                token.append(c);
            } else if (c == '=' && name == null) {
                name = token.toString().trim();
                token.setLength(0);
            } else if (c == ',') {
                String text = token.toString().trim();
                if (name != null) {
                    elements.add(new ib.f_2(name, text));
                } else if (!text.isEmpty()) {
                    elements.add(new ib.f_2(text, null));
                }
                name = null;
                token.setLength(0);
            } else {
                token.append(c);
            }
        }
        return elements.toArray(new ib.f_2[0]);
    }
}
