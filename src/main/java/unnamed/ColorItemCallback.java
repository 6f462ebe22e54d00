package unnamed;

/**
 * The adapter behind a CircleColorViewHolder: told which row was tapped.
 */
public interface ColorItemCallback {
    void onColorItemClick(int position);
}
