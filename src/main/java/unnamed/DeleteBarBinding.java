/*
 * Holds the views of either of two layouts in one class. The public constructor fills the
 * language-row fields, the private one used by bind fills the action-bar fields, and each leaves
 * the other layout's fields null, so a caller must read only the fields of the layout it bound.
 * bind checks that all five action-bar views exist before building the binding.
 */
package unnamed;

import android.view.View;

/**
 * As a view binding: item_activity_settings_language, one language row (root, ivCheck,
 * ivClickAnimation, line, tvSecond, tvTitle). As the photo viewer's and recently deleted's action
 * bar (photo_delete_bar): root, imgPlayPause, imgVideoOption, tvLabel, tvPrimaryAction,
 * tvSecondaryAction.
 */
public final class DeleteBarBinding {
    public final View root;
    public final View ivCheck;
    public final View ivClickAnimation;
    public final View line;
    public final View tvSecond;
    public final View tvTitle;
    public final View imgPlayPause;
    public final View imgVideoOption;
    public final View tvLabel;
    public final View tvPrimaryAction;
    public final View tvSecondaryAction;

    /**
     * Language-row form: every action-bar field stays null, and the caller supplies views it has
     * already found.
     */
    public DeleteBarBinding(View root, View ivCheck, View ivClickAnimation, View line, View tvSecond, View tvTitle) {
        this.root = root;
        this.ivCheck = ivCheck;
        this.ivClickAnimation = ivClickAnimation;
        this.line = line;
        this.tvSecond = tvSecond;
        this.tvTitle = tvTitle;
        this.imgPlayPause = null;
        this.imgVideoOption = null;
        this.tvLabel = null;
        this.tvPrimaryAction = null;
        this.tvSecondaryAction = null;
    }

    /**
     * The unused kind parameter only gives this constructor a signature distinct from the public
     * six-View one, which it would otherwise clash with.
     */
    private DeleteBarBinding(View root, View imgPlayPause, View imgVideoOption, View tvLabel, View tvPrimaryAction,
            View tvSecondaryAction, byte kind) {
        this.root = root;
        this.ivCheck = null;
        this.ivClickAnimation = null;
        this.line = null;
        this.tvSecond = null;
        this.tvTitle = null;
        this.imgPlayPause = imgPlayPause;
        this.imgVideoOption = imgVideoOption;
        this.tvLabel = tvLabel;
        this.tvPrimaryAction = tvPrimaryAction;
        this.tvSecondaryAction = tvSecondaryAction;
    }

    public static DeleteBarBinding bind(View view) {
        int[] ids = {com.launcher.launcher2022.R.id.imgPlayPause, com.launcher.launcher2022.R.id.imgVideoOption,
                com.launcher.launcher2022.R.id.tvLabel, com.launcher.launcher2022.R.id.tvPrimaryAction,
                com.launcher.launcher2022.R.id.tvSecondaryAction};
        // Fails at once with the missing view's resource name, so a layout lacking one of these
        // ids throws NullPointerException here and not on first use.
        for (int id : ids) {
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
            }
        }
        // Each id is looked up a second time; the ids array runs in the constructor's parameter
        // order, imgPlayPause first and tvSecondaryAction last.
        return new DeleteBarBinding(view, view.findViewById(ids[0]), view.findViewById(ids[1]), view.findViewById(ids[2]),
                view.findViewById(ids[3]), view.findViewById(ids[4]), (byte) 0);
    }
}
