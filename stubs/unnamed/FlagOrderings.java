package unnamed;

import java.util.Comparator;

/**
 * Stands in for the ordering FlagSet sorts its flags with (Phenotype's flag comparator): by id,
 * then by name.
 */
public final class FlagOrderings {
    public static final Comparator<FlagEntry> NATURAL = (a, b) -> {
        int byId = Long.compare(a.id, b.id);
        if (byId != 0) {
            return byId;
        }
        String left = a.name == null ? "" : a.name;
        String right = b.name == null ? "" : b.name;
        return left.compareTo(right);
    };

    private FlagOrderings() {
    }
}
