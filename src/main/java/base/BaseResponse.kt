package base

/** Common base of the API response envelopes: the payload and the server's message. */
open class BaseResponse<out T>(data: T, message: String)
