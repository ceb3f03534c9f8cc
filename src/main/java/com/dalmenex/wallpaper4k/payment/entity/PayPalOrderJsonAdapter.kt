/*
 * Converts PayPalOrder to and from JSON with Moshi. step, order_no, app_order_id, url and monitor
 * are required, while status may be left out so that its Kotlin default of 0 applies. fromJson
 * records whether status was seen in a bitmask. If it was, the primary constructor is called
 * directly; if not, the Kotlin synthetic default-arguments constructor is found by reflection,
 * cached, and given the mask so that it fills in the default itself.
 */
package com.dalmenex.wallpaper4k.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [PayPalOrder].
 */
class PayPalOrderJsonAdapter(moshi: Moshi) : JsonAdapter<PayPalOrder>() {
    /**
     * Options for selecting set of Json properties and respective values
     * using [com.squareup.moshi.JsonReader.selectName] or `selectString()`.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "step",
            "order_no",
            "app_order_id",
            "url",
            "monitor",
            "status"
    )
    /**
     * One instance is shared by all four String fields, and a JSON null from it is rejected at
     * each use.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "step")
    /**
     * Moshi supplies this adapter for the nested Monitor object, and a null result from it is
     * treated as an error.
     */
    private val monitorAdapter: JsonAdapter<Monitor> = moshi.adapter<Monitor>(
            Monitor::class.java, emptySet(), "monitor")
    /**
     * The adapter yields a boxed Int for status, so a JSON null arrives as null and is rejected
     * rather than falling back to the default.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
            Int::class.java, emptySet(), "status")
    /**
     * Hold on the generated constructor to invoke it.
     */
    @Volatile
    private var constructorRef: Constructor<PayPalOrder>? = null

    override fun fromJson(reader: JsonReader): PayPalOrder {
        var step: String? = null
        var orderNo: String? = null
        var appOrderId: String? = null
        var url: String? = null
        var monitor: Monitor? = null
        // status starts at 0 rather than null, so the value passed to the synthetic constructor is
        // never null; that constructor ignores it while bit 5 of the mask is set.
        var status: Int? = 0
        // Bit 5 is cleared once "status" has been read
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // The object name:'step' returned null
                0 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step",
                    "step", reader)
                // The object name:'order_no' returned null
                1 -> orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "orderNo", "order_no", reader)
                // The object name:'app_order_id' returned null
                2 -> appOrderId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("appOrderId", "app_order_id", reader)
                // The object name:'url' returned null
                3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                    reader)
                // The object name:'monitor' returned null
                4 -> monitor = monitorAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "monitor", "monitor", reader)
                // The object name:'status' returned null
                5 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    // 0xffffffdf is all ones except 0x20, so clearing bit 5 marks the sixth
                    // parameter, status, as supplied: -1 and 0xffffffdf gives -33.
                    _mask0 = _mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // status is not checked here, because leaving it out is allowed and is handled through the
        // mask.
        step = step ?: throw Util.missingProperty("step", "step", reader)
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader)
        appOrderId = appOrderId
            ?: throw Util.missingProperty("appOrderId", "app_order_id", reader)
        url = url ?: throw Util.missingProperty("url", "url", reader)
        monitor = monitor ?: throw Util.missingProperty("monitor", "monitor", reader)

        // The mask equals -33 exactly when status was read, and in that case every argument is
        // known and the ordinary constructor is enough.
        return if (_mask0 == 0xffffffdf.toInt()) {
            PayPalOrder(
                step,
                orderNo,
                appOrderId,
                url,
                monitor,
                status!!
            )
        } else {
            // "status" was absent: use the synthetic default-arguments constructor
            val localConstructor = this.constructorRef ?: PayPalOrder::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Monitor::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With the mask still -1, bit 5 is set and the synthetic constructor replaces status
            // with its default of 0. The trailing null fills the DefaultConstructorMarker
            // parameter.
            localConstructor.newInstance(
                step,
                orderNo,
                appOrderId,
                url,
                monitor,
                status, _mask0, null)
        }
    }

    /**
     * A null PayPalOrder is rejected, so callers that may hold null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PayPalOrder?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // status is always written, including when it holds the default of 0.
        writer.beginObject()
        writer.name("step")
        stringAdapter.toJson(writer, value.step)
        writer.name("order_no")
        stringAdapter.toJson(writer, value.orderNo)
        writer.name("app_order_id")
        stringAdapter.toJson(writer, value.appOrderId)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("monitor")
        monitorAdapter.toJson(writer, value.monitor)
        writer.name("status")
        intAdapter.toJson(writer, value.status)
        writer.endObject()
    }

    /**
     * This label is what Moshi shows when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(PayPalOrder)"
    }
}
