/*
 * Reads and writes PaymentResponse<T> as a JSON object with the keys status, info, data and error;
 * data is handled by an adapter for the single type argument supplied at creation. fromJson
 * records in a bit mask which optional keys were present. When both are present it calls the
 * primary constructor. Otherwise it calls Kotlin's synthetic default-argument constructor through
 * reflection, so the declared null defaults apply. That constructor is looked up once and cached.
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

class PaymentResponseJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<PaymentResponse<T>>() {
    init {
        // types holds the resolved type arguments, and exactly one is expected, for T; a wrong
        // count fails here rather than during parsing.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options: JsonReader.Options = JsonReader.Options.of("status", "info", "data", "error")

    private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorCode")

    private val errorMessageAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errorMessage")

    private val dataAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

    private val errorInfoAdapter: JsonAdapter<PaymentErrorDetails?> = moshi.adapter(PaymentErrorDetails::class.java,
        emptySet(), "errorInfo")

    /**
     * Volatile so that a constructor found by one thread is visible to the others; two racing
     * threads may each look it up, which only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PaymentResponse<T>>? = null

    override fun fromJson(reader: JsonReader): PaymentResponse<T> {
        var errorCode: Int? = null
        var errorMessage: String? = null
        var data: T? = null
        var errorInfo: PaymentErrorDetails? = null
        reader.beginObject()
        // Every bit starts set, meaning "use the default". Bit 2 (data) and bit 3 (error) are
        // cleared when those keys are read, matching their parameter positions in the
        // default-argument constructor.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> errorCode = errorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "status",
                    reader)
                1 -> errorMessage = errorMessageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMessage",
                    "info", reader)
                2 -> {
                    // There is no null check: whatever dataAdapter returns, including null, is
                    // kept, and the mask bit is still cleared.
                    data = dataAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    errorInfo = errorInfoAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with both data and error present, -1 & 0xfffffffb & 0xfffffff7 gives
        // 0xfffffff3, so the direct constructor is used. With error missing, the mask is
        // 0xfffffffb, so the reflective path runs with bit 3 still set and errorInfo gets its
        // default null.
        val result = if (mask0 == 0xfffffff3.toInt()) {
            PaymentResponse<T>(
                errorCode = errorCode ?: throw Util.missingProperty("errorCode", "status", reader),
                errorMessage = errorMessage ?: throw Util.missingProperty("errorMessage", "info", reader),
                data = data,
                errorInfo = errorInfo
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PaymentResponse<T>> =
                this.constructorRef ?: (PaymentResponse::class.java.getDeclaredConstructor(
            Int::class.javaPrimitiveType, String::class.java, Any::class.java,
            PaymentErrorDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    as Constructor<PaymentResponse<T>>).also {
                this.constructorRef = it
                }
            // Required values are checked before this call too, so a missing status or info still
            // throws; the trailing null fills the constructor-marker parameter.
            localConstructor.newInstance(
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

    override fun toJson(writer: JsonWriter, value_: PaymentResponse<T>?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.name("info")
        errorMessageAdapter.toJson(writer, value_.errorMessage)
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("error")
        errorInfoAdapter.toJson(writer, value_.errorInfo)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PaymentResponse").append(')')
    }
}
