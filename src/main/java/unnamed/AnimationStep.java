/*
 * Subclasses must implement setState; the start, end and reset hooks default to doing nothing.
 */
package unnamed;

public abstract class AnimationStep {
  public abstract void setState(int state, boolean clipToRange);

  public void setStartValue(float startValue) {
  }

  public void setEndValue(float endValue) {
  }

  public void reset() {
  }
}
