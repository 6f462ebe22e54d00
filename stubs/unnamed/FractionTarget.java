// Stand-in for an animation target of a copied library animator: holds the animated fraction.
package unnamed;

public class FractionTarget {
    public float fraction;
}
