/*
 * Zero-argument callback whose flag picks one of four actions on its two untyped captured values:
 * unregister a listener, resolve a store's "<name>.preferences_pb" file, open SharedPreferences by
 * name in mode 0, or dispatch an event. Captured values that do not match the flag fail their
 * casts.
 */
package unnamed

import android.content.Context
import kotlin.jvm.internal.Lambda

class PreferencesLambda(
    val first: Any?,
    val second: Any?,
    val flag: Byte,
) : Lambda<Any?>(0), Callable2 {

    /**
     * The option argument is not used; this constructor always builds the unregister variant.
     */
    constructor(registry: ListenerRegistry, listener: RegisteredListener, option: Boolean) : this(
        registry,
        listener,
        0.toByte()
    )

    final override fun invoke(): Any? {
        // Actions that produce nothing return this shared result.
        val field = EmptyResult.INSTANCE
        when (flag.toInt()) {
            0 -> {
                val registry = first as ListenerRegistry
                val listener = second as RegisteredListener
                registry.unregister(listener)
            }

            1 -> {
                val context = first as Context
                val store = second as NamedStore
                val path = store.name + ".preferences_pb"
                return ReflectionInvoker.resolveFile(context, path)
            }

            2 -> {
                val context = first as Context
                val name = second as String
                return context.getSharedPreferences(name, 0)
            }

            else -> {
                val dispatcher = (first as DispatchHolder).target as EventDispatcher
                val event = second as DispatchedEvent
                dispatcher.dispatch(event)
            }
        }
        return field
    }

}
