package unnamed;

/**
 * A sound an alarm or the timer can play: its title and its uri.
 */
public class SongItem {
    public final String title;
    public final String uri;

    public SongItem(String title, String uri) {
        this.title = title;
        this.uri = uri;
    }
}
