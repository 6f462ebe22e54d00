package unnamed;

/**
 * Ties a WeatherFragment to its slot in the weather pager.
 */
public final class WeatherPageHolder {
    public final WeatherPagerAdapter owner;
    public final int position;

    public WeatherPageHolder(WeatherPagerAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
