/*
 * Converts between PaymentErrorDetails and a JSON object with the keys error_code and error_msg,
 * using Moshi's Int and String adapters for the values. Reading walks the object once and fills
 * local nullables, then builds the instance only after the closing brace. Writing always emits
 * both keys in a fixed order.
 */
package com.dalmenex.wallpaper4k.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PaymentErrorDetailsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentErrorDetails>() {
    /**
     * selectName returns the index of a matched key in this list (0 for error_code, 1 for
     * error_msg) or -1 for any other key, so this order must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("error_code", "error_msg")

    private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "errorCode")

    private val errorMsgAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "errorMsg")

    override fun fromJson(reader: JsonReader): PaymentErrorDetails {
        var errorCode: Int? = null
        var errorMsg: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails at once here, while a key that never
                // appears fails later, when the constructor arguments are checked.
                0 -> errorCode = errorCodeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorCode", "error_code", reader)
                1 -> errorMsg = errorMsgAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errorMsg", "error_msg", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PaymentErrorDetails(
            errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader),
            errorMsg = errorMsg ?: throw Util.missingProperty("errorMsg", "error_msg", reader)
        )
    }

    /**
     * Never writes a JSON null for the object itself; a caller that needs one has to use the
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentErrorDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        errorCodeAdapter.toJson(writer, value_.errorCode)
        writer.name("error_msg")
        errorMsgAdapter.toJson(writer, value_.errorMsg)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("PaymentErrorDetails").append(')')
    }
}
