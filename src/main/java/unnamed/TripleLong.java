/*
 * Holds three longs set once in the constructor and exposed only through public final fields.
 */
package unnamed;

/**
 * Immutable triple of longs.
 */
public final class TripleLong {
  public final long firstValue;
  public final long secondValue;
  public final long thirdValue;

  public TripleLong(long firstValue, long secondValue, long thirdValue) {
    this.firstValue = firstValue;
    this.secondValue = secondValue;
    this.thirdValue = thirdValue;
  }
}
