package unnamed;

/**
 * Stands in for Play services' DefaultClock, the clock the ads SDK's locator hands out
 * (SignalBuilder only checks that there is one).
 */
public class DefaultClock {
}
