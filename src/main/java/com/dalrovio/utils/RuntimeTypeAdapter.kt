/*
 * Reads a JSON object whose concrete subtype is named by a label field. The object is parsed
 * whole, the label is taken out of the tree, and the label is looked up among the registered
 * delegate adapters. The matching delegate then decodes the remaining tree. A missing label or an
 * unregistered name raises JsonParseException.
 */
package com.dalrovio.utils

import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.util.LinkedHashMap

private class RuntimeTypeAdapter(
    private val factory: RuntimeTypeAdapterFactory<*>,
    private val delegates: LinkedHashMap<String, TypeAdapter<Any>>) : TypeAdapter<Any>() {

    override fun write(writer: JsonWriter, value: Any) {
        throw NullPointerException()
    }

    override fun read(reader: JsonReader): Any {
        val jsonElement = Streams.parse(reader)
        val jsonObject = jsonElement.asJsonObject
        // The label is removed rather than read, so the delegate sees the object without the label
        // field.
        val labelJsonElement = jsonObject.remove(factory.typeFieldName)
                ?: throw JsonParseException("cannot deserialize because it does not define a field named ${factory.typeFieldName}")
        val label = labelJsonElement.asString
        val delegate = delegates[label]
                ?: throw JsonParseException("cannot deserialize subtype named $label; it is not registered")
        return delegate.fromJsonTree(jsonElement)
    }
}
