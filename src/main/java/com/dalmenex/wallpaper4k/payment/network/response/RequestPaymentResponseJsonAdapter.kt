/*
 * Reads and writes RequestPaymentResponse<T> as a JSON object with the keys request_id, status,
 * info, data and error. The first three keys are required. data and error are optional and tracked
 * in a bit mask during fromJson. When either is absent, the instance is built through Kotlin's
 * reflected default-argument constructor, cached after the first lookup, so their null defaults
 * apply. data is handled by an adapter for the one type argument given at creation.
 */
package com.dalmenex.wallpaper4k.payment.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import com.dalmenex.wallpaper4k.payment.entity.PaymentErrorDetails

import java.lang.reflect.Constructor
import java.lang.reflect.Type

class RequestPaymentResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<RequestPaymentResponse<T>>() {
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("request_id", "status", "info", "data",
        "error")

    /**
     * This String adapter serves both request_id and info, in fromJson and toJson alike; there is
     * no separate adapter for the message.
     */
    private val requestIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "requestId")

    private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "errorCode")

    /**
     * Built from types[0], which the init block has already checked exists.
     */
    private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    private val errorInfoAdapter: JsonAdapter<PaymentErrorDetails?> = moshi.adapter(PaymentErrorDetails::class.java,
        emptySet(), "errorInfo")

    @Volatile
    private var constructorRef: Constructor<RequestPaymentResponse<T>>? = null

    override fun fromJson(reader: JsonReader): RequestPaymentResponse<T> {
        var requestId: String? = null
        var errorCode: Int? = null
        var errorMessage: String? = null
        var data: T? = null
        var errorInfo: PaymentErrorDetails? = null
        reader.beginObject()
        // Bits 3 (data) and 4 (error) are the ones cleared here. request_id is the first
        // constructor parameter, so it shifts every later parameter, and its bit, up by one
        // position.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> requestId = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requestId", "request_id",
                    reader)
                1 -> errorCode = errorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "status",
                    reader)
                // info is decoded with requestIdAdapter; an explicit null throws, and the string
                // becomes errorMessage.
                2 -> errorMessage = requestIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
                    "info", reader)
                3 -> {
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    errorInfo = errorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with both optional keys present, -1 & 0xfffffff7 & 0xffffffef = 0xffffffe7, so
        // the direct path is taken. With only data present, the mask is 0xfffffff7 with bit 4
        // still set, so the reflective constructor fills errorInfo with null.
        val result = if (mask0 == 0xffffffe7.toInt()) {
            RequestPaymentResponse<T>(
                requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "status", reader),
                errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "info", reader),
                data = data,
                errorInfo = errorInfo
            )
        } else {
            // The parameter types mirror the five properties, followed by the int mask and the
            // default-constructor marker. Changing a property's type or order in
            // RequestPaymentResponse requires the same change here.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RequestPaymentResponse<T>> =
                this.constructorRef ?: (RequestPaymentResponse::class.java.getDeclaredConstructor(
            String::class.java, Int::class.javaPrimitiveType, String::class.java,
            Any::class.java, PaymentErrorDetails::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<RequestPaymentResponse<T>>).also {
                this.constructorRef = it
                }
            // Required values are checked before the call, so a missing request_id, status or info
            // throws on this path too; the trailing null fills the marker argument.
            localConstructor.newInstance(
                requestId ?: throw Util.missingProperty("requestId", "request_id", reader),
                errorCode ?: throw Util.missingProperty("errorCode", "status", reader),
                errorMessage ?: throw Util.missingProperty("errorMessage", "info", reader),
                data,
                errorInfo,
                mask0,
                null
            )
        }
        return result
    }

    /**
     * Writes all five keys in a fixed order, with info written through the same String adapter as
     * request_id.
     */
    override fun toJson(writer: JsonWriter, value_: RequestPaymentResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("request_id")
        requestIdAdapter.toJson(writer, value_.requestId)
        writer.name("status")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.name("info")
        requestIdAdapter.toJson(writer, value_.errorMessage)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("RequestPaymentResponse").append(')')
    }
}
