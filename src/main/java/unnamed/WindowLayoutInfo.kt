/*
 * Value holder for a list of display features, equal only to an object of exactly the same class
 * whose list is equal.
 */
package unnamed

class WindowLayoutInfo(
    val displayFeatures: List<Any?>,
) {

    final override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val info = other as WindowLayoutInfo?
        return displayFeatures == info!!.displayFeatures
    }

    final override fun hashCode(): Int {
        return displayFeatures.hashCode()
    }

    final override fun toString(): String {
        // Joins the features with ", " between "WindowLayoutInfo{ DisplayFeatures[" and "] }".
        return JoinUtils.join(
            displayFeatures,
            ", ",
            "WindowLayoutInfo{ DisplayFeatures[",
            "] }",
            null,
            56
        )
    }

}
