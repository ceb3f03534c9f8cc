package app.payment.flow

/** The pay button was pressed on the card form. */
object ClickEvent : FormAction()
