/*
 * Single-method interface; implementers decide what finish does.
 */
package unnamed;

public interface Finishable {
    void finish();
}
