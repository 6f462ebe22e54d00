/*
 * Callback that receives an int index through onIndexChanged.
 */
package unnamed;

public interface IndexListener {

	void onIndexChanged(int index);
}
