// Stand-in for a renamed internal of Firebase Crashlytics (not served): the install id and Firebase installation id.
package unnamed;

public class IdPair {
    public final String installId;
    public final String firebaseId;

    public IdPair(String installId, String firebaseId) {
        this.installId = installId;
        this.firebaseId = firebaseId;
    }
}
