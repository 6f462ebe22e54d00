package unnamed;

/** Kind 1: write access granted, the add-photos sheet copies its photos into its album. */
public final class FragmentRunnable implements Runnable {
    public final AddPhotoToAlbumsFragment dialog;
    public final byte kind;

    public FragmentRunnable(AddPhotoToAlbumsFragment dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        new TypedHolder(dialog.requireContext(), (Runnable) dialog::refresh, (byte) 20)
                .saveToGallery(dialog.folderName, dialog.selectedPhotos);
    }
}
