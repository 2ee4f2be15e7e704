package app.members

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Moves keyedSyncCoroutine's transactional database write onto Dispatchers.IO, suspending until
  * done.
  */
 suspend fun namedSyncCoroutine(owner: MemberViewModel, pageId: Int, text: String) = withContext(Dispatchers.IO) { keyedSyncCoroutine(owner.repository, pageId, text) }

/**
 * Launched by MemberRenameAction to give the member memberId a new name; the trailing
 * continuation argument is null.
 */
class KeyedSyncCoroutine(
    private val owner: MemberViewModel, private val memberId: Int, private val name: String,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        namedSyncCoroutine(owner, memberId, name)
    }
}
