package app.payment.flow

/** Confirmation's PayPal choice: order the selected product and open its PayPal page. */
object CheckoutAction : PaymentFlowAction()
