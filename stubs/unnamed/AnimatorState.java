package unnamed;

/**
 * Stands in for the running animator MotionViewBase keeps (Material's motion helper state, under an
 * invented name).
 */
public interface AnimatorState {
}
