// Stand-in for Kotlin's kotlin.jvm.internal.Ref.CharRef (a mutable char captured by a lambda), under the name
// its caller uses.
package unnamed;

public final class CharRef {
    public char value;
}
