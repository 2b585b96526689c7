/*
 * Holds the name of the label field, "type" unless another is given, which RuntimeTypeAdapter
 * removes and reads to choose a delegate adapter.
 */
package com.dalrovio.utils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken

class RuntimeTypeAdapterFactory<T>(val typeFieldName: String = "type") : TypeAdapterFactory {

    override fun <R> create(gson: Gson, type: TypeToken<R>): TypeAdapter<R>? {
        return null
    }
}
