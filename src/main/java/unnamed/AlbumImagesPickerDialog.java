package unnamed;

/**
 * A picker of an album's images; MediaScanListener has it reload its images once the media scanner
 * has seen a new file.
 */
public abstract class AlbumImagesPickerDialog {
    public abstract void refresh();
}
