/*
 * Mutable value holder whose equals and hashCode both use all six fields, comparing objects and
 * lists null-safely.
 */
package unnamed;

import java.util.ArrayList;

public final class RequestSpec {

	public int flags;
	public String token;
	public int version;
	public SpecDetail spec;
	public ArrayList extras;
	public ArrayList items;

	@Override
	public final boolean equals(Object obj) {
		// The same reference short-circuits to true; otherwise version is compared first, then
		// token, flags, spec, items and extras.
		if (this != obj) {
			if (obj instanceof RequestSpec other) {
                return this.version != other.version ? false : (this.token != null ? this.token.equals(other.token) : other.token == null) && this.flags == other.flags && (this.spec != null ? this.spec.equals(other.spec) : other.spec == null) && (this.items != null ? this.items.equals(other.items) : other.items == null) && (this.extras != null ? this.extras.equals(other.extras) : other.extras == null);
            } else {
				return false;
			}
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		int h = this.token != null ? this.token.hashCode() : 0;
		// Zero flags add nothing before the multiply, while other values go through
		// Dispatch.hashOf; with every field null or zero the result is 0.
		h = 31 * h + (this.flags != 0 ? Dispatch.hashOf(this.flags) : 0);
		h = 31 * h + (this.spec != null ? this.spec.hashCode() : 0);
		h = 31 * h + this.version;
		h = 31 * h + (this.items != null ? this.items.hashCode() : 0);
		h = 31 * h + (this.extras != null ? this.extras.hashCode() : 0);
		return h;
	}
}
