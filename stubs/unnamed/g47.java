// Stand-in for a scrambled Google Mobile Ads internal (not served): an extra handed to a context-bound helper.
package unnamed;

public class g47 {
}
