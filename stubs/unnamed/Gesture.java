// Stand-in for com.otaliastudios:cameraview's Gesture (engine callbacks name it): the touch gestures the view knows.
package unnamed;

public enum Gesture {
    PINCH, TAP, LONG_TAP, SCROLL_HORIZONTAL, SCROLL_VERTICAL
}
