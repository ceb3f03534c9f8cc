package backend

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject

/**
 * Test-only: wraps the stand-in so that its order query answers status 3 (paid) for the orders a test names,
 * after status 1 (pending) for the first [pendingFirst] queries.
 */
object PaidOrders : Dispatcher() {
    private val backend = BackendStandIn.shared()
    private val paid = Collections.synchronizedSet(HashSet<String>())
    private val pending = AtomicInteger()

    fun markPaid(orderNo: String, pendingFirst: Int = 0) {
        pending.set(pendingFirst)
        paid += orderNo
        backend.server.dispatcher = this
    }

    override fun dispatch(request: RecordedRequest): MockResponse {
        val answer = backend.dispatch(request)
        if (request.requestUrl?.queryParameter("order_no") !in paid) return answer
        val body = JSONObject(answer.getBody()!!.readUtf8())
        body.optJSONObject("data")?.put("status", if (pending.getAndDecrement() > 0) 1 else 3)
        return answer.setBody(body.toString())
    }
}
