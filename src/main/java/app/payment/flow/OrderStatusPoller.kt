package app.payment.flow

import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.payment.entity.OrderEntity
import com.dalmenex.wallpaper4k.payment.network.response.PaymentResponse
import kotlinx.coroutines.delay
import app.payment.model.PaymentResult

/**
 * Polls server for final order state.
 * Retries up to 10 times with 1-second delay between attempts.
 *
 * Order status 3 = success → refresh balance + post success.
 * Order status 2 = failed → show failure message.
 * Retries exhausted → show failure message.
 */
class OrderStatusPoller(
    private val viewModel: PaymentViewModel,
    private val result: PaymentResult,
) {
    /**
     * Loading stays visible for the whole poll, up to about 11 seconds when no order data ever
     * arrives.
     */
    suspend operator fun invoke() {
        viewModel.showLoading()

        val orderId = result.orderNo
        val queryRes: Result<*> = viewModel.paymentUserCase.queryPayment(orderId)
        // A failed query, a response with null data and an order still pending (neither 3 nor 2)
        // all count as "no answer yet" and lead to another try.
        var respData: OrderEntity? = (queryRes.getOrNull() as PaymentResponse<*>?)?.data as OrderEntity?
        var attempts = 0

        while (true) {
            if (respData != null && (respData.status == 3 || respData.status == 2)) {
                break
            }
            // One first query plus up to 10 retries makes 11 queries at most. The 11th pass only
            // waits and then stops.
            attempts++
            val exhausted = attempts > 10
            // The last failed attempt still waits before giving up.
            kotlinx.coroutines.delay(1000L)
            if (exhausted) {
                break
            }
            val retryRes: Result<*> = viewModel.paymentUserCase.queryPayment(orderId)
            respData = (retryRes.getOrNull() as PaymentResponse<*>?)?.data as OrderEntity?
        }

        viewModel.hideLoading()

        val order = respData
        if (order == null) {
            viewModel.showMessage(R.string.payment_failed_please_retry, 0)
            return
        }

        // An order still pending when the retries run out fails like status 2.
        when (order.status) {
            3 -> {
                viewModel.accountUserCase.repository.refresh(result.product.coin)
                viewModel.showMessage(R.string.payment_success_balance, 0)
                delay(100L)
                viewModel.paymentResultState.post(PaymentSuccessResult)
            }
            else -> {
                viewModel.showMessage(R.string.payment_failed_please_retry, 0)
            }
        }
    }
}
