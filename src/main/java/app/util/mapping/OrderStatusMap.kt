/*
 * Groups five payment statuses into three codes; any status not listed maps to null.
 */
package app.util.mapping

object OrderStatusMap {
    val codeMap = mapOf(
        PaymentStatus.CREATED to 0,
        PaymentStatus.PENDING to 0,
        PaymentStatus.SUCCESS to 1,
        PaymentStatus.COMPLETED to 1,
        PaymentStatus.ERROR to 2
    )

}
