/*
 * Moshi adapter that converts CreditCardOrder to and from JSON. fromJson walks the object key by
 * key, keeps each known field in a nullable local and builds the order only after the object
 * closes. toJson writes all six keys in a fixed order. The four strings share one adapter, while
 * Monitor and List<Helper> use adapters taken from the same Moshi instance.
 */
package com.dalmenex.wallpaper4k.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CreditCardOrderJsonAdapter constructor(moshi: Moshi) : JsonAdapter<CreditCardOrder>() {
  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(CreditCardOrder)")
  }

  /**
   * selectName returns a key's position in this list, and the when in fromJson branches on it:
   * "url" gives 3 and an unlisted key gives -1.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("step", "order_no", "app_order_id", "url", "monitor", "helpers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "step")

  private val monitorAdapter: JsonAdapter<Monitor> = moshi.adapter<Monitor>(Monitor::class.java,
      emptySet(), "monitor")

  /**
   * Built as a parameterized List<Helper> type so that each element is decoded by Moshi's Helper
   * adapter.
   */
  private val helpersAdapter: JsonAdapter<List<Helper>> =
      moshi.adapter<List<Helper>>(Types.newParameterizedType(List::class.java,
      Helper::class.java), emptySet(), "helpers")

  override fun fromJson(reader: JsonReader): CreditCardOrder {
    var step: String? = null
    var orderNo: String? = null
    var appOrderId: String? = null
    var url: String? = null
    var monitor: Monitor? = null
    var helpers: List<Helper>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key that is present with a JSON null fails here with unexpectedNull; a repeated key
      // keeps its last value.
      when (reader.selectName(options)) {
        0 -> step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step",
            reader)
        1 -> orderNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderNo",
            "order_no", reader)
        2 -> appOrderId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("appOrderId",
            "app_order_id", reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        4 -> monitor = monitorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("monitor",
            "monitor", reader)
        5 -> helpers = helpersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("helpers",
            "helpers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value leaves the reader on the next key, so extra
          // fields are ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent keys fail here and are checked in parameter order, so an object that lacks both step
    // and url reports step.
    return CreditCardOrder(
        step = step ?: throw Util.missingProperty("step", "step", reader),
        orderNo = orderNo ?: throw Util.missingProperty("orderNo", "order_no", reader),
        appOrderId = appOrderId ?: throw Util.missingProperty("appOrderId", "app_order_id", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
        monitor = monitor ?: throw Util.missingProperty("monitor", "monitor", reader),
        helpers = helpers ?: throw Util.missingProperty("helpers", "helpers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreditCardOrder?) {
    if (value == null) {
      // Callers who need to write null must wrap the adapter with nullSafe(), which handles null
      // before this method runs.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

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
    writer.name("helpers")
    helpersAdapter.toJson(writer, value.helpers)
    writer.endObject()
  }
}
