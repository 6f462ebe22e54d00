// Stand-in for a renamed internal of a copied file-storage URI builder (not served): encodes fragment parameters ("+"-joined; none gives an empty fragment).
package unnamed;

import android.net.Uri;


import java.util.List;

public final class FragmentEncoder {
    public static String encode(List<Object> params) {
        StringBuilder out = new StringBuilder();
        for (Object param : params) {
            if (out.length() > 0) out.append('+');
            out.append(Uri.encode(String.valueOf(param)));
        }
        return out.toString();
    }
}
