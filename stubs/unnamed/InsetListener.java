package unnamed;

/**
 * Stands in for a callback given the top window inset.
 */
public interface InsetListener {
    void setTopMargin(int inset);
}
