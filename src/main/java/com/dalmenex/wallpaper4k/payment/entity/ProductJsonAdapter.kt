/*
 * Converts between Product and a flat JSON object with the keys id, coin, price and showPrice, all
 * required and none nullable. fromJson stores each value in a local nullable in whatever order the
 * keys arrive and skips unknown keys. It constructs Product only after the object closes. toJson
 * writes the four keys in a fixed order.
 */
package com.dalmenex.wallpaper4k.payment.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ProductJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Product>() {
    /**
     * Indexes here (id 0, coin 1, price 2, showPrice 3) are what the when branches in fromJson
     * match on; the JSON key is showPrice in camel case, unlike the snake-case keys elsewhere.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "coin", "price", "showPrice")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val coinAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "coin")

    /**
     * price goes through Moshi's Float adapter, so a JSON number such as 9.99 is held as the
     * nearest Float value.
     */
    private val priceAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "price")

    private val showPriceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "showPrice")

    override fun fromJson(reader: JsonReader): Product {
        var id: Long? = null
        var coin: Int? = null
        var price: Float? = null
        var showPrice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A duplicate key just overwrites the earlier value, and an explicit null throws
                // immediately.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> coin = coinAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coin", "coin", reader)
                2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> showPrice = showPriceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPrice", "showPrice", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared is reported through Util.missingProperty, which names both
        // the Kotlin property and the JSON key.
        return Product(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            coin = coin ?: throw Util.missingProperty("coin", "coin", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            showPrice = showPrice ?: throw Util.missingProperty("showPrice", "showPrice", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Product?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("coin")
        coinAdapter.toJson(writer, value_.coin)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("showPrice")
        showPriceAdapter.toJson(writer, value_.showPrice)
        writer.endObject()
    }

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Product").append(')')
    }
}
