package unnamed;

import android.view.View;

/** The add-to-album sheet's binding (add_photo_to_albums): root, the album list, cancel and done. */
public final class MultiViewBinding {
    public final View root;
    public final View list;
    public final View firstText;
    public final View secondText;
    public final byte kind;

    public MultiViewBinding(View root, View list, View firstText, View secondText, byte kind) {
        this.root = root;
        this.list = list;
        this.firstText = firstText;
        this.secondText = secondText;
        this.kind = kind;
    }
}
