/*
 * Standalone helpers for date formatting, Luhn check-digit validation of bank card numbers, second
 * timestamps, six-digit random codes, phone masking and numeric-string checks. checkBankCard is
 * the only caller of getBankCardCheckCode and relies on its 'N' result for input that is not all
 * digits.
 */
package com.zalravo.util

import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Date

object WisdomUtils {

    /**
     * 获取当前年月
     * yyyy-MM
     * @return
     */
    fun getCurrentMonth(): String {
        // A new formatter on each call avoids sharing a SimpleDateFormat, which is not
        // thread-safe; the default time zone applies.
        val simpleDateFormat = SimpleDateFormat("yyyy-MM")
        return simpleDateFormat.format(Date(System.currentTimeMillis()))
    }


    /**
     * 检查银行卡校验码是否合格并判断卡号长度是否为15至19位
     *
     * @param bankCard 待校验的原始卡号
     * @return true-银行卡校验码合格,false-银行卡校验码不合格或卡号长度不在15至19位
     */
    fun checkBankCard(bankCard: String): Boolean {
        //判断卡号长度是否为15至19位
        if (bankCard.length < 15 || bankCard.length > 19) {
            return false
        }

        //截取除校验位外的所有字符
        val cardWithoutCheckCode = bankCard.substring(0, bankCard.length - 1)

        //判断校验位是否合格
        val validBit = getBankCardCheckCode(cardWithoutCheckCode)
        // The last character must equal the check digit computed from all the others; 'N' means
        // the body was not all digits, so the card fails.
        return validBit != 'N' && bankCard.toCharArray()[bankCard.length - 1] == validBit
    }

    /**
     * 计算银行卡校验码
     *
     * @param nonCheckCodeBankCard 不包含校验码银行卡号
     * @return 校验位.其中，'N'表示nonCheckCodeBankCard不合法
     */
    private fun getBankCardCheckCode(nonCheckCodeBankCard: String?): Char {
        // Whitespace or any non-digit in the body yields 'N'.
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim { it <= ' ' }.isEmpty() || !nonCheckCodeBankCard.matches("\\d+".toRegex())) {
            //如果传的不是数字返回N
            return 'N'
        }

        //按 Luhn 算法从右往左计算校验位
        val chars = nonCheckCodeBankCard.trim { it <= ' ' }.toCharArray()
        var luhmSum = 0
        // Walks from the rightmost digit; j counts positions from the right, so the digits at
        // positions 0, 2, 4 and so on are doubled.
        var i = chars.size - 1
        var j = 0
        while (i >= 0) {
            var k = chars[i] - '0'
            if (j % 2 == 0) {
                k *= 2
                // A doubled value of two digits is folded into its digit sum, for example 7
                // becomes 14, which becomes 5.
                k = k / 10 + k % 10
            }
            luhmSum += k
            j++
            i--
        }
        // The result is (10 - sum % 10) % 10 as a character. For the body "7992739871" the sum is
        // 67, so the check digit is '3'.
        return if (luhmSum % 10 == 0) '0' else (10 - luhmSum % 10 + '0'.toInt()).toChar()
    }

    /**
     * 根据传递过来的日期，返回 格式 yyyy-MM
     *
     * @param date 日期
     * @return yyyy - MM
     */
    fun getMonthTime(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM")
        // Uses the default time zone and locale, as getCurrentMonth does.
        return simpleDateFormat.format(date)
    }

    /**
     * 根据传递过来的日期，返回 格式 yyyy-MM-dd
     *
     * @param date 日期
     * @return yyyy-MM-dd
     */
    fun getDayTime(date: Date): String {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
        // Same pattern as getMonthTime, with the day added.
        return simpleDateFormat.format(date)
    }


    /**
     * 获取时间戳
     *
     * @param times 以毫秒为单位的时间
     * @return
     */
    fun getTimeStr(times: Long): String {
        // Integer division drops the milliseconds, so 1500 gives "1".
        return java.lang.Long.toString(times / 1000)
    }

    /**
     * 生成6位随机数，默认为一位开头非0
     *
     * @return
     */
    fun randomNum(): String {
        // The value lies in [1, 10) times 100000, so after truncation it is always 100000 to
        // 999999: six digits and a non-zero first digit.
        val first = ((Math.random() * 9 + 1) * Math.pow(10.0, 5.0)).toInt()
        return first.toString()
    }

    /**
     * 功能：手机号：前三位＋****+后四位： 186****2323  手机号码脱敏，不是11位时返回空串
     * @param mobile
     * @return
     */
    fun hidePartMobile(mobile: String): String {
        if (TextUtils.isEmpty(mobile)) {
            return ""
        }
        var result = ""
        // Only exactly 11 characters are masked; any other length returns "", and "12345678901"
        // gives "123****8901".
        if (mobile.length == 11) {
            result = mobile.substring(0, 3) + "****" + mobile.substring(mobile.length - 4, mobile.length)
        }
        return result
    }

    /**
     * 方法说明：该方法用于判断 字符串 是否是数字
     * @param str
     * @return
     */
    fun checkNumber(str: String?): Boolean {
        if (str != null) {
            val regEx = "-[0-9]+(\\.[0-9]+)?|[0-9]+(\\.[0-9]+)?" //各种数字类型的正则表达式
            // The whole string must match: an optional leading minus, digits, and an optional
            // fraction with digits. "-1.5" passes; "1.", ".5", "+1" and "1e3" fail.
            return str.matches(regEx.toRegex())
        } else {
            return false
        }
    }

}
