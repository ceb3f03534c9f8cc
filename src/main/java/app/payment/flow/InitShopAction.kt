package app.payment.flow

/** Sent once by ShopViewModel to load the product catalogue. */
object InitShopAction : PaymentFlowAction()
