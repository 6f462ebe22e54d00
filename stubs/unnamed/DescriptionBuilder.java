// Stand-in for Guava's MoreObjects.ToStringHelper under its caller's name: "Name{value, ...}" from a chain of value links.
package unnamed;

public class DescriptionBuilder {
    public final String className;
    public final ServiceHandle head = new ServiceHandle((byte) 20, false);
    public Object tail = head;

    public DescriptionBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder(className).append('{');
        String separator = "";
        for (ServiceHandle link = head.next; link != null; link = link.next) {
            out.append(separator).append(link.value);
            separator = ", ";
        }
        return out.append('}').toString();
    }
}
