// Stand-in for Volley's Header (a name and a value) as Google Mobile Ads' network copies use it.
package unnamed;

public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
