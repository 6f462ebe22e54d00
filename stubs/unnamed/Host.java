// Stand-in for an unidentified SDK's host object that the library copy LayoutState is kept for.
package unnamed;

public class Host {
}
