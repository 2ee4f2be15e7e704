package app.groupdb

import androidx.room.util.performBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sets the name and currency of the group groupId, off the main thread; launched by
 * UpdateGroupContinuation, whose trailing continuation argument is null.
 */
class UpdateGroupCoroutine(
    private val viewModel: GroupViewModel, private val groupId: Int,
    private val name: String, private val currency: String, completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.IO) {
            performBlocking(viewModel.repository.n.database, false, true, NameUpdate(name, currency, groupId))
        }
    }
}
