// Stand-in for a scrambled Google Mobile Ads internal (not served): a source handed to a context-bound helper.
package unnamed;

public class en6 {
}
