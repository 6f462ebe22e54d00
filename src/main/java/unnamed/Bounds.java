/*
 * Mutable holder of four edge values, any of which may be null.
 */
package unnamed;

public final class Bounds {
   public Integer bottom;
   public Integer top;
   public Integer right;
   public Integer left;
}
