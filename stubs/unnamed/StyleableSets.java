// Stand-in for the styleable attribute set (a library R.styleable array under a renamed name)
// that the add-photos sheet reads from its theme: the theme's text and accent colours.
package unnamed;

public final class StyleableSets {
    public static final int[] attrs = {android.R.attr.textColorPrimary, android.R.attr.colorAccent};

    private StyleableSets() {
    }
}
