package unnamed;

/**
 * Stands in for the protobuf-lite builder of that signal message (obfuscated qj8): e() readies its
 * message for a change (b).
 */
public class qj8 {
    public Object b;

    public qj8(Object message) {
        this.b = message;
    }

    public void e() {
        if (b == null) {
            b = new nv5();
        }
    }
}
