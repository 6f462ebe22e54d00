/*
 * Single-method callback that receives one untyped value.
 */
package unnamed;

public interface ResultCallback2 {
  void accept(Object param);
}
