// Stand-in for the conversion target the media library copies hand to DispatchHolder.
package unnamed;

public class ConversionTarget {
}
