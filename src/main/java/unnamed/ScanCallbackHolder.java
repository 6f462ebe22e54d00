package unnamed;

/**
 * What a media scan (MediaScanListener kind 0) reports back to: the picker dialog to refresh.
 */
public final class ScanCallbackHolder {
    public final AlbumImagesPickerDialog dialog;

    public ScanCallbackHolder(AlbumImagesPickerDialog dialog) {
        this.dialog = dialog;
    }
}
