package util

import app.payment.api.PaymentApi
import com.dalmenex.wallpaper4k.payment.entity.CreditCardOrder
import com.dalmenex.wallpaper4k.payment.network.response.RequestPaymentResponse
import org.json.JSONObject
import java.security.SecureRandom

object PaymentUtils {
    private val random = SecureRandom()

    /**
     * Creates a card order. The fields the app does not collect are sent empty (null ones are
     * left out); extra_params asks the server to skip its risk control.
     */
    @JvmStatic
    suspend fun createCreditCardOrder(
        api: PaymentApi,
        appOrderId: String,
        amount: Float,
        currency: String,
        callbackUrl: String,
        cardNumber: String,
        firstName: String,
        lastName: String,
        year: String,
        month: String,
        cvc: String,
        email: String,
        country: String,
        state: String,
        thirdDs: Int?,
    ): Result<RequestPaymentResponse<CreditCardOrder>> = api.createCreditCardOrder(
        appOrderId, amount, currency, callbackUrl, cardNumber, firstName, lastName, year, month, cvc,
        email, country, state, thirdDs,
        "", "", "", JSONObject().put("except_risk_control", true).toString(), "", "", null
    )

    /**
     * A random string of [length] characters, or, when length is 0, of a random length from
     * [minLength] to [maxLength]; drawn from upper-case letters, lower-case letters and digits as
     * enabled. [defaults] is a Kotlin default-argument mask: bit n set means argument n takes its
     * default (0 for the numbers, true for the character classes).
     */
    @JvmStatic
    fun randomString(
        length: Int,
        minLength: Int,
        maxLength: Int,
        upper: Boolean,
        lower: Boolean,
        digits: Boolean,
        defaults: Int,
    ): String {
        val len = if (defaults and 1 != 0) 0 else length
        val min = if (defaults and 2 != 0) 0 else minLength
        val max = if (defaults and 4 != 0) 0 else maxLength
        val pool = buildString {
            if (defaults and 8 != 0 || upper) append("ABCDEFGHIJKLMNOPQRSTUVWXYZ")
            if (defaults and 16 != 0 || lower) append("abcdefghijklmnopqrstuvwxyz")
            if (defaults and 32 != 0 || digits) append("0123456789")
        }
        val count = when {
            len > 0 -> len
            max > min -> min + random.nextInt(max - min + 1)
            else -> min
        }
        return buildString(count) { repeat(count) { append(pool[random.nextInt(pool.length)]) } }
    }
}
