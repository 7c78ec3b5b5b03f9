/*
 * Parses JSON text into objects through one shared Gson instance, by a class or by a reflected
 * Type.
 */
package json

import com.google.gson.Gson
import java.lang.reflect.Type

object JsonUtil {
    val gson = Gson()

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T = gson.fromJson(json, type)

    @JvmStatic
    fun <T> fromJson(json: String?, type: Type): T = gson.fromJson(json, type)
}
