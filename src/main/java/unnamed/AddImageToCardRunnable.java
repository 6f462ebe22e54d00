package unnamed;

import androidx.cardview.widget.CardView;

import com.ralrefen.openlauncher.theme.ImageThemeBg;
import com.ralrefen.openlauncher.theme.ThemeBackground;

/**
 * Posted by ThemeBackground (kind 27) once the card is attached: puts the theme image into it.
 */
public final class AddImageToCardRunnable implements Runnable {
    public final CardView card;
    public final ImageThemeBg image;
    public final byte kind;

    public AddImageToCardRunnable(CardView card, ImageThemeBg image, byte kind) {
        this.card = card;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ThemeBackground.addImageToCard(card, image);
    }
}
