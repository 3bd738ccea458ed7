/*
 * Builds a reflection Type for a reified generic type, so Gson can deserialize parameterized
 * classes.
 */
package com.ys7.enterprise.push.common

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> genericType(): Type {
    val type = object : TypeToken<T>() {}.type
    return type
}
