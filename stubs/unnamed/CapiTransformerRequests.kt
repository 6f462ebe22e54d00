// Stand-in for the Facebook SDK's conversions-API request state (not served): the credentials (set by the SDK's config, none here), the queue of transformed events and the answer codes.
package unnamed

object CapiTransformerRequests {
    class Credentials(val baseUrl: String, val endpointId: String, val accessKey: String)

    @JvmStatic
    lateinit var credentials: Credentials

    @JvmStatic
    var transformedEvents: kotlin.collections.MutableList<Map<String, Any?>> = ArrayList()

    @JvmField
    val successCodes: Set<Int> = setOf(200, 202)

    @JvmField
    val retryCodes: Set<Int> = setOf(429, 503, 504)
}
