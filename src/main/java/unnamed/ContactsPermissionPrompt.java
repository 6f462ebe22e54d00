package unnamed;

import android.app.Activity;

/**
 * The screen asking for the contacts permission that contact search needs.
 */
public final class ContactsPermissionPrompt {
    public final Activity host;

    public ContactsPermissionPrompt(Activity host) {
        this.host = host;
    }
}
