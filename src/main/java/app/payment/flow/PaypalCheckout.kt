package app.payment.flow

import app.mvi.event.EventFlow
import app.payment.model.PaymentResult
import app.payment.repo.PaymentRepository
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.payment.entity.OrderEntity
import com.dalmenex.wallpaper4k.payment.entity.PayPalOrder
import com.dalmenex.wallpaper4k.payment.network.response.PaymentResponse
import com.dalmenex.wallpaper4k.payment.network.response.RequestPaymentResponse
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow

/**
 * Shop checkout: orders the selected product through [PaymentRepository.requestPayment] and asks
 * the screen to open the order's PayPal page ([OpenPaypalPaymentEvent]).
 */
class PaypalCheckout(private val viewModel: ShopViewModel) {
    suspend operator fun invoke() {
        val state = (viewModel.uiStateFlow.value as StateFlow<*>).value as ShopUiState
        val product = state.selectedProduct ?: return
        viewModel.showLoading()
        val outcome = viewModel.paymentUseCase.requestPayment(PaymentRepository.generateOrderId(), product.price)
        viewModel.hideLoading()
        val order = (outcome.getOrNull() as RequestPaymentResponse<*>?)?.data as PayPalOrder?
        if (order == null) {
            viewModel.showMessage(R.string.payment_failed_please_retry, 0)
            return
        }
        (viewModel.actionChannel.second as EventFlow).post(
            OpenPaypalPaymentEvent(
                PaymentResult(2, order.appOrderId, order.orderNo, order.url, order.monitor.subString, product)
            )
        )
    }
}

/**
 * The shop's side of a finished PayPal page: polls the order like [OrderStatusPoller] (one query,
 * then up to 10 more a second apart) and credits the coins once the order is paid (status 3).
 */
class PaypalOrderPoller(private val viewModel: ShopViewModel, private val result: PaymentResult) {
    suspend operator fun invoke() {
        viewModel.showLoading()
        var order: OrderEntity? = null
        for (attempt in 0..10) {
            if (attempt > 0) delay(1000L)
            order = (viewModel.paymentUseCase.queryPayment(result.orderNo).getOrNull() as PaymentResponse<*>?)?.data as OrderEntity?
            if (order != null) break
        }
        viewModel.hideLoading()
        when (order?.status) {
            3 -> {
                viewModel.accountUseCase.repository.refresh(result.product.coin)
                viewModel.showMessage(R.string.payment_success_balance, 0)
            }
            null, 2 -> viewModel.showMessage(R.string.payment_failed_please_retry, 0)
        }
    }
}
