/*
 * Static helpers over object arrays for lookup, filtering, single-element extraction, joining and
 * conversion to lists. Lookups use equals and treat null as a value that can be searched for.
 * Empty or wrongly sized arrays are reported through IteratorUtils or ErrorReporter before a
 * fallback value is returned.
 */
package unnamed

import java.io.IOException

abstract class ArrayUtils : ArrayUtilsBase() {

    companion object {

        @JvmStatic
        fun containsElement(os: Array<Any?>, o: Any?): Boolean {
            return indexOfElement(o, os) >= 0
        }

        @JvmStatic
        fun filterNotNull(os: Array<Any?>): ArrayList<Any> {
            val list = ArrayList<Any>()
            for (o in os) {
                if (o != null) {
                    list.add(o)
                }
            }
            return list
        }

        @JvmStatic
        fun firstElement(os: Array<Any?>): Any? {
            return if (os.size != 0) {
                os[0]
            } else {
                // When the reporter returns, an empty array yields null, the same result as an
                // array whose first element is null.
                IteratorUtils.noSuchElement("Array is empty.")
                null
            }
        }

        @JvmStatic
        fun getOrNull(i: Int, os: Array<Any?>): Any? {
            // Out-of-range indices, negative ones included, give null instead of throwing.
            return if (i < 0 || i >= os.size) {
                null
            } else os[i]
        }

        @JvmStatic
        fun indexOfElement(o: Any?, os: Array<Any?>): Int {
            // Null is found with a plain null check, so equals is never called on it; the first
            // match wins, e.g. null in [a, null, null] gives 1.
            if (o == null) {
                os.indices.forEach { i ->
                    if (os[i] == null) {
                        return i
                    }
                }
            } else {
                os.indices.forEach { i ->
                    if (o == os[i]) {
                        return i
                    }
                }
            }
            return -1
        }

        @JvmStatic
        @Throws(IOException::class)
        fun joinToString(os: Array<Any?>): String {
            val builder = StringBuilder()
            builder.append("")
            // The separator goes before every element after the first, so [a, b, c] gives "a, b,
            // c" and an empty array gives an empty string.
            var count = 0
            for (o in os) {
                if (++count > 1) {
                    builder.append(", ")
                }
                AppendUtils.appendElement(builder, o, null)
            }
            builder.append("")
            return builder.toString()
        }

        @JvmStatic
        fun singleChar(cs: CharArray): Char {
            // Exactly one element is required; zero or several elements are reported first and
            // then fall back to the NUL char.
            return when {
                cs.size == 0 -> {
                    IteratorUtils.noSuchElement("Array is empty.")
                    '\u0000'
                }
                cs.size == 1 -> cs[0]
                else -> {
                    ErrorReporter.invalidArgument("Array has more than one element.")
                    '\u0000'
                }
            }
        }

        @JvmStatic
        fun addAllTo(os: Array<Any?>, set: HashSet<Any?>) {
            for (o in os) {
                set.add(o)
            }
        }

        @JvmStatic
        fun asList(os: Array<Any?>): List<Any?> = when {
            os.size == 0 -> EmptyListHolder.INSTANCE
            os.size != 1 -> toArrayList(os)
            else -> CrashReportBuilder.singletonList(os[0])
        }

        @JvmStatic
        fun toArrayList(os: Array<Any?>): ArrayList<Any?> {
            return ArrayList<Any?>(ArrayCollectionView(false, os))
        }
    }
}
