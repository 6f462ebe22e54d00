// Stand-in for a renamed internal of a copied file-storage URI builder (not served): module names, and the default account.
package unnamed;

import android.accounts.Account;


import java.util.Collections;
import java.util.Set;
import java.util.regex.Pattern;

public final class UriConstants {
    public static final Pattern MODULE_PATTERN = Pattern.compile("[a-z]+(_[a-z]+)*");
    public static final Set<String> RESERVED_MODULES = Collections.emptySet();
    public static final Account DEFAULT_ACCOUNT = AccountIds.SHARED_ACCOUNT;
}
