package unnamed;

/** Hears photos picked and unpicked in a photo picker. */
public interface PhotoSelectionListener {
    void addPhoto(MediaItem2 item);

    void removePhoto(MediaItem2 item);
}
