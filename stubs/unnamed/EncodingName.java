// Stand-in for a renamed internal of Google's datatransport (not served): an encoding's name.
package unnamed;

public class EncodingName {
    public final String name;

    public EncodingName(String name) {
        this.name = name;
    }
}
