package unnamed;

/**
 * Stands in for Glide's ByteArrayLoader.Converter as UriDataFetcher uses it: the data class it
 * makes and how it makes it from bytes.
 */
public interface WeatherSource {
    Class getDataClass();

    Object decode(byte[] bytes);
}
