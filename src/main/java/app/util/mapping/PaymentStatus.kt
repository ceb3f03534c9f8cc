package app.util.mapping

/** Order statuses the payment server reports. */
enum class PaymentStatus {
    CREATED,
    PENDING,
    SUCCESS,
    COMPLETED,
    ERROR,
}
