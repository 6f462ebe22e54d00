/*
 * Declares nothing beyond what it inherits from BaseCallback.
 */
package unnamed;

public interface Bindable extends BaseCallback {
}
