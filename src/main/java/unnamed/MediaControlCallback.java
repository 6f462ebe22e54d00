package unnamed;

/**
 * Told when the media card of a notification header has been refreshed.
 */
public interface MediaControlCallback {
    void onMediaUpdated();
}
