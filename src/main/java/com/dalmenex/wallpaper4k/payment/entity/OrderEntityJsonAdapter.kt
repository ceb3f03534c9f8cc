/*
 * Converts OrderEntity to and from JSON objects through three delegate adapters that are obtained
 * once from Moshi and shared by all fields of the same type. fromJson reads keys in any order,
 * matches each one by its position in options, and stores the value in a nullable local. Only
 * after the closing brace does it check that every required field was present and build the
 * entity. toJson writes all sixteen keys in a fixed order.
 */
package com.dalmenex.wallpaper4k.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [OrderEntity].
 */
class OrderEntityJsonAdapter(moshi: Moshi) : JsonAdapter<OrderEntity>() {
    /**
     * Options for selecting set of Json properties and respective values
     * using [com.squareup.moshi.JsonReader.selectName] or `selectString()`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "order_no",
            "request_id",
            "app_id",
            "user_id",
            "card_id",
            "app_order_id",
            "currency",
            "amount",
            "fee",
            "net_amount",
            "status",
            "is_callback",
            "pay_at",
            "app_data",
            "app_remark",
            "created_at"
    )
    /**
     * A single instance serves every non-null String field. The "orderNo" argument only labels the
     * lookup. A JSON null still comes back as null, which is why each use is followed by an
     * unexpectedNull check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "orderNo")
    /**
     * This adapter is shared by appId, userId, status and isCallback, and it yields a boxed Int,
     * so a JSON null arrives as Kotlin null and is rejected at each use.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.java, emptySet(), "appId")
    /**
     * This is the same String type as stringAdapter, but its result is kept even when it is null.
     * It serves cardId, fee, netAmount, payAt and appRemark.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
            String::class.java, emptySet(), "cardId")

    /**
     * Every local starts as null, so a key that never appears and a key not yet reached look the
     * same until the checks after endObject. A key that occurs twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OrderEntity {
        var orderNo: String? = null
        var requestId: String? = null
        var appId: Int? = null
        var userId: Int? = null
        var cardId: String? = null
        var appOrderId: String? = null
        var currency: String? = null
        var amount: String? = null
        var fee: String? = null
        var netAmount: String? = null
        var status: Int? = null
        var isCallback: Int? = null
        var payAt: String? = null
        var appData: String? = null
        var appRemark: String? = null
        var createdAt: String? = null

        // beginObject fails with a Moshi exception when the next token is not an object, for
        // example when it is a JSON array.
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 when the key is unknown. For
            // example, "fee" gives 8 and "created_at" gives 15.
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key is dropped together with its whole value, including any
                    // nested objects or arrays, so extra server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // The object name:'order_no' returned null
                0 -> orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderNo", "order_no", reader)
                // The object name:'request_id' returned null
                1 -> requestId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "requestId", "request_id", reader)
                // The object name:'app_id' returned null
                2 -> appId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appId",
                    "app_id", reader)
                // The object name:'user_id' returned null
                3 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "user_id", reader)
                // A JSON null and a missing card_id both leave cardId null, and no error is
                // raised.
                4 -> cardId = nullableStringAdapter.fromJson(reader)
                // The object name:'app_order_id' returned null
                5 -> appOrderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appOrderId", "app_order_id", reader)
                // The object name:'currency' returned null
                6 -> currency = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "currency", "currency", reader)
                // The object name:'amount' returned null
                7 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                // fee and netAmount are optional in the same way: a null or absent key leaves the
                // field null.
                8 -> fee = nullableStringAdapter.fromJson(reader)
                9 -> netAmount = nullableStringAdapter.fromJson(reader)
                // The object name:'status' returned null
                10 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                // The object name:'is_callback' returned null
                11 -> isCallback = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isCallback", "is_callback", reader)
                // An unpaid order can arrive with pay_at null or absent.
                12 -> payAt = nullableStringAdapter.fromJson(reader)
                // The object name:'app_data' returned null
                13 -> appData = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "appData", "app_data", reader)
                // app_remark is optional, and a null or absent key leaves it null.
                14 -> appRemark = nullableStringAdapter.fromJson(reader)
                // The object name:'created_at' returned null
                15 -> createdAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "createdAt", "created_at", reader)
            }
        }
        // The required-field checks run after the closing brace is consumed, so a missing key is
        // reported only once the whole object has been read.
        reader.endObject()
        // Eventually report any missing mandatory properties and fail to process further
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader)
        requestId = requestId ?: throw Util.missingProperty("requestId", "request_id", reader)
        // A JSON value of 0 counts as present; only a key that never appeared fails here.
        appId = appId ?: throw Util.missingProperty("appId", "app_id", reader)
        userId = userId ?: throw Util.missingProperty("userId", "user_id", reader)
        appOrderId = appOrderId ?: throw Util.missingProperty("appOrderId", "app_order_id", reader)
        currency = currency ?: throw Util.missingProperty("currency", "currency", reader)
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        status = status ?: throw Util.missingProperty("status", "status", reader)
        isCallback = isCallback ?: throw Util.missingProperty("isCallback", "is_callback", reader)
        appData = appData ?: throw Util.missingProperty("appData", "app_data", reader)
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)

        // Every required local is non-null at this point, so they are smart-cast to the non-null
        // constructor parameter types. The optional fields are passed as they were read.
        return OrderEntity(
            orderNo,
            requestId,
            appId,
            userId,
            cardId,
            appOrderId,
            currency,
            amount,
            fee,
            netAmount,
            status,
            isCallback,
            payAt,
            appData,
            appRemark,
            createdAt
        )
    }

    /**
     * A null entity is rejected outright, so callers that may hold null must wrap this adapter
     * with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: OrderEntity?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order. For null optional fields, nullableStringAdapter
        // writes a JSON null, and whether that key appears in the output depends on the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("order_no")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("request_id")
        stringAdapter.toJson(writer, value.requestId)
        writer.name("app_id")
        intAdapter.toJson(writer, value.appId)
        writer.name("user_id")
        intAdapter.toJson(writer, value.userId)
        writer.name("card_id")
        nullableStringAdapter.toJson(writer, value.cardId)
        writer.name("app_order_id")
        stringAdapter.toJson(writer, value.appOrderId)
        writer.name("currency")
        stringAdapter.toJson(writer, value.currency)
        writer.name("amount")
        stringAdapter.toJson(writer, value.amount)
        writer.name("fee")
        nullableStringAdapter.toJson(writer, value.fee)
        writer.name("net_amount")
        nullableStringAdapter.toJson(writer, value.netAmount)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.name("is_callback")
        intAdapter.toJson(writer, value.isCallback)
        writer.name("pay_at")
        nullableStringAdapter.toJson(writer, value.payAt)
        writer.name("app_data")
        stringAdapter.toJson(writer, value.appData)
        writer.name("app_remark")
        nullableStringAdapter.toJson(writer, value.appRemark)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    /**
     * This label is what Moshi shows when the adapter is printed, for example in error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(OrderEntity)"
    }
}
