/*
 * Declares the HTTP endpoints that create a card payment order, create an order through the
 * createPayPalOrder route, and look up an order's status. Each call is a suspend function whose
 * reply is typed as a Kotlin Result wrapping a response envelope around the order entity.
 */
package app.payment.api

import com.dalmenex.wallpaper4k.payment.entity.CreditCardOrder
import com.dalmenex.wallpaper4k.payment.entity.OrderEntity
import com.dalmenex.wallpaper4k.payment.entity.PayPalOrder
import com.dalmenex.wallpaper4k.payment.network.response.PaymentResponse
import com.dalmenex.wallpaper4k.payment.network.response.RequestPaymentResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime; the paths are relative and resolve against the
 * base URL of the Retrofit instance that creates it.
 */
interface PaymentApi {
    @POST("api/v1/payments/credit_card")
    @FormUrlEncoded
    suspend fun createCreditCardOrder(
        @Field("app_order_id") appOrderId: String,
        @Field("amount") amount: Float,
        @Field("currency") currency: String,
        @Field("callback_url") callbackUrl: String,

        @Field("card_number") cardNumber: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("year") year: String,
        @Field("month") month: String,
        @Field("cvc") cvc: String,
        @Field("email") email: String,
        @Field("country") countryCode: String,

        @Field("state") state: String,
        @Field("3ds") thirdDs: Int?,

        @Field("white_list") whiteList: String,
        @Field("app_data") appData: String,
        @Field("app_remark") appRemark: String,

        @Field("extra_params") extraParams: String,

        // Billing address
        @Field("billing_address") billingAddress: String,

        // Older payment order no
        @Field("retry_order_no") retryOrderNo: String,

        // Organic traffic
        @Field("is_organic") isOrganic: Int?
    ): Result<RequestPaymentResponse<CreditCardOrder>>

    /**
     * Sends only order, amount and location fields, with no card or billing data. Currency comes
     * before amount here, the reverse of createCreditCardOrder, so positional calls must follow
     * this signature.
     */
    @POST("api/v1/payments/paypal")
    @FormUrlEncoded
    suspend fun createPayPalOrder(
        @Field("app_order_id") appOrderId: String,
        @Field("currency") currency: String,
        @Field("amount") amount: Float,
        @Field("callback_url") callbackUrl: String,
        @Field("country") countryCode: String,
        @Field("state") state: String,
        @Field("app_data") appData: String,
        @Field("app_remark") appRemark: String
    ): Result<RequestPaymentResponse<PayPalOrder>>

    /**
     * The three values are appended as query parameters. The reply uses the PaymentResponse
     * envelope rather than RequestPaymentResponse.
     */
    @GET("api/v1/client/orders/query")
    suspend fun queryOrder(
        @Query("order_no") orderNo: String,
        @Query("app_order_id") appOrderId: String,
        @Query("date") date: String
    ): Result<PaymentResponse<OrderEntity>>
}
