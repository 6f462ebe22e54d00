// Stand-in for a renamed internal of the Google Mobile Ads SDK (not served), only what the first commit names: a task target with a name.
package unnamed;

public class NamedTarget {
    public String name;
}
