// Stand-ins for Room's coroutine transaction internals (androidx.room.RoomDatabaseKt) as
// ParcelCodec.runInTransaction names them: the context keys, the element that carries a
// transaction's context, and the task that runs a block in a transaction on the database's
// transaction thread.
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/** Marks a coroutine context that may run database transactions. */
object TransactionKey {
    @JvmField
    val key = object : CoroutineContext.Key<CoroutineContext.Element> {}
}

/** Carried in the context of a running transaction: the context nested calls join. */
class TransactionElement(val transactionContext: CoroutineContext) : AbstractCoroutineContextElement(key) {
    companion object {
        @JvmField
        val key = object : CoroutineContext.Key<TransactionElement> {}
    }
}

object TransactionRunner {
    suspend fun runInScope(context: CoroutineContext, block: suspend () -> Any?): Any? =
        withContext(context) { block() }
}

/**
 * Kind 10: runs block between beginTransaction and endTransaction on the thread that runs this
 * task, inside a context carrying a TransactionElement, and resumes the caller with the result.
 */
class TransactionTask(
    val kind: Byte,
    val continuation: CancellableContinuation<Any?>,
    val database: RoomDatabase,
    val block: suspend () -> Any?,
    val flag: Boolean,
) : Runnable {
    override fun run() {
        try {
            val result = runBlocking {
                database.beginTransaction()
                try {
                    val value = withContext(TransactionElement(coroutineContext)) { block() }
                    database.setTransactionSuccessful()
                    value
                } finally {
                    database.endTransaction()
                }
            }
            continuation.resume(result)
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
        }
    }
}
