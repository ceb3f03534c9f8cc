/*
 * Reads the card form from the view model's UI state, checks the fields in order and stops at the
 * first problem with its own message, then parses the expiry and checks its year and the CVC
 * length. It shows loading while it sends requestCreditCardPayment with a newly generated order
 * id, and hides loading before any branch. A failed call shows the retry message. A successful one
 * yields an order whose step picks what happens next: "complete" posts a result query action,
 * "browser" and "webview" post OpenWebPayment, "wait_form" shows a hint, and any other step ends
 * with no feedback.
 */
package app.payment.flow

import logging.AppLogger
import app.payment.model.PaymentResult
import com.dalmenex.wallpaper4k.R
import com.dalmenex.wallpaper4k.payment.entity.CreditCardOrder
import com.dalmenex.wallpaper4k.payment.network.response.RequestPaymentResponse
import app.payment.repo.PaymentRepository
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoField
import java.util.Locale

/**
 * Submits a credit card payment via [PaymentRepository.requestCreditCardPayment].
 *
 * Handles response scenarios:
 * - `complete` → query web payment result.
 * - `wait_form` → show hint.
 * - `browser` / `webview` → post [OpenWebPayment].
 * - null response data + errorInfo code 1005 → show hint.
 */
class CreditCardPaymentSubmit(
    private val viewModel: PaymentViewModel,
) {
    suspend operator fun invoke() {
        val form = viewModel.getProducts().value as CreditCardPaymentUiState
        // Without a selected product the call ends with no message.
        val product = form.product ?: return

        // Every field is trimmed before the blank checks, so whitespace-only input counts as
        // missing, and the trimmed values are the ones sent.
        val cardholderName = form.firstName.trim()
        val lastName = form.lastName.trim()
        val cardNumber = form.cardNumber.trim()
        val cardExpire = form.expireDate.trim()
        val cardCvc = form.cvc.trim()
        val email = form.email.trim()

        // The checks run in form order, so only the first missing field's message is shown.
        if (cardholderName.isBlank()) {
            viewModel.showMessage(R.string.payment_card_holder_first_name_error, 0)
            return
        }
        if (lastName.isBlank()) {
            viewModel.showMessage(R.string.payment_card_holder_last_name_error, 0)
            return
        }
        if (cardNumber.isBlank()) {
            viewModel.showMessage(R.string.payment_card_number_error, 0)
            return
        }
        if (cardExpire.isBlank()) {
            viewModel.showMessage(R.string.payment_card_expires_error, 0)
            return
        }
        if (cardCvc.isBlank()) {
            viewModel.showMessage(R.string.payment_card_cvc_error, 0)
            return
        }
        if (email.isBlank()) {
            viewModel.showMessage(R.string.payment_card_email_error, 0)
            return
        }

        val expireYear: Int
        val expireMonth: String
        try {
            // A single M takes one or more month digits and yyyy needs at least four year digits,
            // so "3/2027" and "03/2027" parse while "03/27" fails and falls to the catch.
            val formatter = DateTimeFormatter.ofPattern("M/yyyy")
            val parsed = formatter.parse(cardExpire)
            expireYear = parsed.get(ChronoField.YEAR)
            // The month is zero-padded in ASCII digits whatever the device locale, so "3/2027"
            // gives month "03" and year "2027".
            expireMonth = String.format(Locale.ROOT, "%02d", parsed.get(ChronoField.MONTH_OF_YEAR))
        } catch (e: Exception) {
            AppLogger.log(6, e, "日期格式不正确")
            viewModel.showMessage(R.string.payment_card_expires_error2, 0)
            return
        }

        // Only the year is compared, so an expiry month earlier in the current year still passes.
        val currentYear = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR)
        if (expireYear < currentYear) {
            viewModel.showMessage(R.string.payment_card_expires_error3, 0)
            return
        }
        val expireYearStr = expireYear.toString()

        // This is only an upper bound, so a four-character CVC is rejected and shorter ones pass.
        if (cardCvc.length > 3) {
            viewModel.showMessage(R.string.payment_card_cvc_error2, 0)
            return
        }

        viewModel.showLoading()

        val appOrderId = PaymentRepository.generateOrderId()
        val outcome = viewModel.paymentUserCase.requestCreditCardPayment(
            appOrderId,
            product.price,
            cardNumber,
            cardholderName,
            lastName,
            expireYearStr,
            expireMonth,
            cardCvc,
            email,
        )

        viewModel.hideLoading()

        // A failed request is logged and shows the retry message; loading is already hidden.
        if (outcome.isFailure) {
            AppLogger.log(6, outcome.exceptionOrNull(), "creditCard")
            viewModel.showMessage(R.string.payment_failed_please_retry, 0)
        }
        // A Result is either success or failure, so this returns exactly when the failure block
        // above has run.
        if (!outcome.isSuccess) {
            return
        }

        val response = outcome.getOrNull() as RequestPaymentResponse<*>?
        AppLogger.log(3, null, response?.toString() ?: "null")
        // Data that is null, or a response carrying no order, takes the error path below.
        val order = response!!.data as CreditCardOrder?

        if (order == null) {
            // Null response data — try to extract errorInfo for common-hint display.
            val errorInfo = response.errorInfo
            // Only error code 1005 shows the server's errorMsg as a hint; any other code, or a
            // missing errorInfo, shows the generic retry message.
            if (errorInfo != null && errorInfo.errorCode == 1005) {
                viewModel.showHint(0, errorInfo.errorMsg)
            } else {
                viewModel.showMessage(R.string.payment_failed_please_retry, 0)
            }
            return
        }

        val step = order.step
        val monitor = order.monitor

        // Steps are matched as exact, case-sensitive strings.
        when (step) {
            "wait_form" -> {
                viewModel.showHint(0, "please enter info")
                return
            }
            "complete" -> {
                // This step posts through viewModel.post instead of paymentResultState, so a
                // result query runs in place of opening a payment page.
                viewModel.post(
                    QueryWebPaymentResultAction(
                        PaymentResult(
                            status = 2,
                            appOrderId = order.appOrderId,
                            orderNo = order.orderNo,
                            payOrderId = order.url,
                            payMethod = monitor.subString,
                            product = product,
                        )
                    )
                )
                return
            }
            "browser", "webview" -> {
                // fall through to build PaymentResult and OpenWebPayment
            }
            else -> return
        }

        // Both web steps post the same PaymentResult as the "complete" branch, with order.url as
        // payOrderId and monitor.subString as payMethod.
        viewModel.paymentResultState.post(
            OpenWebPayment(
                PaymentResult(
                    status = 2,
                    appOrderId = order.appOrderId,
                    orderNo = order.orderNo,
                    payOrderId = order.url,
                    payMethod = monitor.subString,
                    product = product,
                )
            )
        )
    }
}
