/*
 * Value object identifying a method by a short id plus owner, name and descriptor strings, with
 * equals, hashCode and toString covering all four.
 */
package unnamed;

public final class MethodSignature {
    public final short id;
    public final String owner;
    public final String name;
    public final String descriptor;

    public MethodSignature(int i, String str, String str2, String str3) {
        // The int is narrowed to short, so values outside -32768..32767 wrap; for example, 70000
        // becomes 4464.
        this.id = (short) i;
        this.owner = str;
        this.name = str2;
        this.descriptor = str3;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MethodSignature)) {
            return false;
        }
        MethodSignature methodSignature = (MethodSignature) obj;
        return this.id == methodSignature.id && this.owner.equals(methodSignature.owner) && this.name.equals(methodSignature.name) && this.descriptor.equals(methodSignature.descriptor);
    }

    public final int hashCode() {
        // Multiplies the three string hashes and adds id, wrapping on int overflow. Equal objects
        // match on all four fields, so they always hash alike.
        return (this.owner.hashCode() * this.name.hashCode()) * this.descriptor.hashCode() + this.id;
    }

    public final String toString() {
        // Formats as owner.name followed directly by the descriptor and the id in parentheses, for
        // example Foo.bar()V (3).
        return new StringBuffer().append(this.owner).append('.').append(this.name).append(this.descriptor).append(" (").append(this.id).append(')').toString();
    }
}
