package app.payment.flow

/** The order was paid and the coins were credited. */
object PaymentSuccessResult : FormEvent()
