/*
 * Suspends while altSyncInRepository runs against the owner's repository on Dispatchers.IO.
 */
package app.members

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

 suspend fun altSyncCoroutine(owner: MemberViewModel, pageId: Int) = withContext(Dispatchers.IO) { altSyncInRepository(owner.repository, pageId) }
