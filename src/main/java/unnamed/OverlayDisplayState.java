/*
 * Immutable value holding a status code, session token, UI mode and an optional interaction flag,
 * with equals, hashCode and toString all built from those four fields. Equal states give equal
 * hashes because both methods read the same fields. Both treat a null token or flag as matching
 * only null.
 */
package unnamed;

public final class OverlayDisplayState extends OverlayDisplayStateBase {
    public final int statusCode;
    public final String sessionToken;
    public final int uiMode;
    public final Boolean userInteracted;

    public OverlayDisplayState(
            int statusCode,
            String sessionToken,
            int uiMode,
            Boolean userInteracted) {
        this.statusCode = statusCode;
        this.sessionToken = sessionToken;
        this.uiMode = uiMode;
        this.userInteracted = userInteracted;
    }

    @Override
    public final boolean equals(
            Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof OverlayDisplayStateBase) {
            OverlayDisplayState other = (OverlayDisplayState) o;
            if (this.statusCode == other.statusCode) {
                String session = this.sessionToken;
                String otherSession = other.sessionToken;
                if ((session == null ? otherSession == null : session.equals(otherSession)) && this.uiMode == other.uiMode) {
                    Boolean interacted = this.userInteracted;
                    Boolean otherInteracted = other.userInteracted;
                    if (interacted == null ? otherInteracted == null : interacted.equals(otherInteracted)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Despite its name, sessionHash holds the flag's hash and sessionHashPart holds the
        // token's; a null contributes 0.
        int sessionHash = 0;
        int hash = this.statusCode;
        String session = this.sessionToken;
        int sessionHashPart = session == null ? 0 : session.hashCode();
        Boolean interacted = this.userInteracted;
        if (interacted != null) {
            sessionHash = interacted.hashCode();
        }
        // Each step XORs in one field and multiplies by 1000003 with int overflow; with every
        // field 0 or null the result is 1000003 to the fourth power wrapped to 32 bits.
        return ((((hash ^ 1000003) * 1000003) ^ sessionHashPart) * 1000003 ^ this.uiMode) * 1000003 ^ sessionHash;
    }

    @Override
    public final String toString() {
        int statusCode = this.statusCode;
        String sessionToken = this.sessionToken;
        int uiMode = this.uiMode;
        Boolean userInteracted = this.userInteracted;
        // String.valueOf and concatenation both print a null flag or token as null.
        return "OverlayDisplayState{statusCode="
                + statusCode + ", sessionToken=" + sessionToken + ", uiMode=" + uiMode + ", userInteracted=" + String.valueOf(userInteracted) + "}";
    }
}
