// Stand-in for a four-value tuple (R8-merged Kotlin helper) that holds an overlay's views.
package unnamed;

public class ObjectQuad {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public ObjectQuad(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
