/*
 * Acknowledges a purchase through the manager's billing client as a suspend function a coroutine
 * can run, then logs the response code.
 */
package app.billing

import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Acknowledges one purchase (Play refunds purchases left unacknowledged) and logs the answer.
 */
class AcknowledgePurchaseJob(
    private val manager: VipBillingManager,
    private val params: AcknowledgePurchaseParams.Builder,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without a client the job does nothing.
        val client = manager.billingClient ?: return
        // Suspends until the billing callback resumes it with the result's response code.
        val code = suspendCoroutine<Int> { cont ->
            client.acknowledgePurchase(params.build()) { cont.resume(it.responseCode) }
        }
        Log.e("aaa", "acknowledgePurchase: $code")
    }
}
