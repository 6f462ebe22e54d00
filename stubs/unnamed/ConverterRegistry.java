// Stand-in for a converter registry the media library copies pass to DispatchHolder (not kept).
package unnamed;

public class ConverterRegistry {
}
