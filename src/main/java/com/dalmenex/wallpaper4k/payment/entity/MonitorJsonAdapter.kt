/*
 * Moshi adapter for Monitor; it reads a single sub_string array through a List<String> adapter and
 * writes it back under the same key.
 */
package com.dalmenex.wallpaper4k.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MonitorJsonAdapter constructor(moshi: Moshi) : JsonAdapter<Monitor>() {
  override fun toString(): String = buildString(29) {
    append("GeneratedJsonAdapter(Monitor)")
  }

  private val options: JsonReader.Options = JsonReader.Options.of("sub_string")

  /**
   * A parameterized List<String> type lets Moshi decode the JSON array element by element.
   */
  private val subStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "subString")

  override fun fromJson(reader: JsonReader): Monitor {
    var subString: List<String>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If the key is absent, missingProperty is thrown after the object ends; if it is null,
        // unexpectedNull is thrown here. An empty array is accepted as an empty list.
        0 -> subString = subStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subString",
            "sub_string", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Any other key is skipped together with its value, so only sub_string affects the
          // result.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Monitor(
        subString = subString ?: throw Util.missingProperty("subString", "sub_string", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Monitor?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sub_string")
    subStringAdapter.toJson(writer, value.subString)
    writer.endObject()
  }
}
