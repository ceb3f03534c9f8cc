package app.payment.flow

/** The shop's checkout button: order the selected product through the PayPal page. */
object CheckoutAction : PaymentFlowAction()
