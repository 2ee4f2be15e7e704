package app.members

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 /**
  * Moves keyedSyncCoroutine's transactional database write onto Dispatchers.IO, suspending until
  * done.
  */
 suspend fun namedSyncCoroutine(owner: MemberViewModel, pageId: Int, text: String) = withContext(Dispatchers.IO) { keyedSyncCoroutine(owner.repository, pageId, text) }
