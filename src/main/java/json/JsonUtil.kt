package json

import com.google.gson.f_2

object JsonUtil {
    /**
     * One instance, created once and shared by every fromJson call.
     */
    val gson = f_2()

    @JvmStatic
    fun fromJson(type: Class<*>, json: String) = gson.b(type, json)
}
