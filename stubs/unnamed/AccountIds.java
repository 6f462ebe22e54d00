// Stand-in for a renamed internal of a copied file-storage URI builder (not served): the shared account.
package unnamed;

import android.accounts.Account;


public final class AccountIds {
    public static final Account SHARED_ACCOUNT = new Account("shared", "shared");
}
