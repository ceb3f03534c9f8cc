/*
 * Moshi adapter that reads and writes RemoteWallpaperEntity. fromJson matches keys against a
 * prebuilt Options table and decodes each value with one shared List<String> adapter. It skips
 * unknown keys and fails when a list is null or absent. toJson writes the three keys in a fixed
 * order and rejects a null entity.
 */
package com.dalmenex.wallpaper4k.common.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class RemoteWallpaperEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteWallpaperEntity>() {
    /**
     * selectName returns the index in this list (0 images, 1 dynamic, 2 video), so the order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("images",
            "dynamic", "video")
    /**
     * One adapter serves all three fields because they share the type; "images" is only the field
     * name passed for error reporting.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "images")

    override fun toString(): String = "GeneratedJsonAdapter(${"RemoteWallpaperEntity"})"

    override fun fromJson(reader: JsonReader): RemoteWallpaperEntity {
        var images: List<String>? = null
        var dynamic: List<String>? = null
        var video: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once instead of being treated as a missing key.
                0 -> images = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
                        "images", reader)
                1 -> dynamic = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dynamic_",
                        "dynamic", reader)
                2 -> video = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("video",
                        "video", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes the whole value, nested arrays and objects included, so
                    // the reader stays aligned on the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key never seen leaves its variable null and throws missingProperty; for example,
        // {"images":[],"video":[]} fails on dynamic.
        return RemoteWallpaperEntity(
            images = images ?: throw Util.missingProperty("images", "images", reader),
            dynamic = dynamic ?: throw Util.missingProperty("dynamic_", "dynamic", reader),
            video = video ?: throw Util.missingProperty("video", "video", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: RemoteWallpaperEntity?) {
        // Accepts only non-null values; wrapping with nullSafe() is what allows null to be
        // written.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("images")
        listOfStringAdapter.toJson(writer, value_.images)
        writer.name("dynamic")
        listOfStringAdapter.toJson(writer, value_.dynamic)
        writer.name("video")
        listOfStringAdapter.toJson(writer, value_.video)
        writer.endObject()
    }
}
