package com.zalravo.comm.utils.ex

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object StringUtil {

    /**
     * Only "1" means yes; anything else, null included, means no.
     */
    @JvmStatic
    fun isTrue(value: String?): Boolean = value == "1"

    /**
     * Null when the text does not match the pattern.
     */
    @JvmStatic
    fun toCalendar(time: String?, pattern: String): Calendar? {
        val date = try { SimpleDateFormat(pattern, Locale.CHINA).parse(time ?: return null) } catch (e: Exception) { null } ?: return null
        return Calendar.getInstance().apply { this.time = date }
    }
}
