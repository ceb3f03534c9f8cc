/*
 * Moshi adapter for Helper. fromJson takes sub_string and content from one JSON object in any
 * order and builds the Helper after the object closes. toJson always writes both keys, with
 * sub_string first.
 */
package com.dalmenex.wallpaper4k.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HelperJsonAdapter constructor(moshi: Moshi) : JsonAdapter<Helper>() {
  override fun toString(): String = buildString(28) {
    append("GeneratedJsonAdapter(Helper)")
  }

  /**
   * Index 0 and index 1 select the branches in fromJson; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("sub_string", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "subString")

  override fun fromJson(reader: JsonReader): Helper {
    var subString: String? = null
    var content: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A JSON null for either key throws unexpectedNull at once. A missing key throws
      // missingProperty after endObject, so {"content":"x"} fails on subString.
      when (reader.selectName(options)) {
        0 -> subString = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subString",
            "sub_string", reader)
        1 -> content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
            "content", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, whether it is nested or not.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Helper(
        subString = subString ?: throw Util.missingProperty("subString", "sub_string", reader),
        content = content ?: throw Util.missingProperty("content", "content", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Helper?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("sub_string")
    stringAdapter.toJson(writer, value.subString)
    writer.name("content")
    stringAdapter.toJson(writer, value.content)
    writer.endObject()
  }
}
