/*
 * Suspends the caller while syncInRepository runs against the owner's repository on
 * Dispatchers.IO.
 */
package app.members

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncCoroutine(owner: MemberViewModel, pageId: Int) = withContext(Dispatchers.IO) { syncInRepository(owner.repository, pageId) }
