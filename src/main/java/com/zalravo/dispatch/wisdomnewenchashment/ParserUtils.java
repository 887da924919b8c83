/*
 * Stateless static helpers for display formatting and form checks: two-decimal numbers, month
 * labels from yyyyMM values, year/month/day markers for dash-separated date-times, masked phone
 * strings, a short toast, and validation of a six-digit code, a card number and a name length. No
 * method keeps state between calls, and each creates its own DecimalFormat or SimpleDateFormat.
 */
package com.zalravo.dispatch.wisdomnewenchashment;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class ParserUtils {


    /**
     * 保留两位小数
     */
    public static String getTwoDecimalNum(String stringNum) {
        // Null or empty input gives "0" without decimals; any other text must parse as a double,
        // and "1.5" becomes "1.50" in the default locale's number format.
        String f = "0";
        if (TextUtils.isEmpty(stringNum)) {
            return f;
        }
        f = new DecimalFormat("0.00").format(Double.parseDouble(stringNum));
        return f;
    }

    /**
     * 判断月份
     *
     * @param date
     * @return
     */
    public static String judgmentMonth(String date) {
        String judgment = "";
        if (TextUtils.isEmpty(date)) {
            judgment = "全部";
        } else {
            SimpleDateFormat yyyyMM = new SimpleDateFormat("yyyyMM");
            String thisTime = yyyyMM.format(System.currentTimeMillis());//本月
            // Only the suffix after index 4 is matched against "01" to "12", so the year counts
            // just for 本月; a seven-character input leaves a three-character suffix that matches
            // nothing and returns "", and input under four characters makes substring throw.
            String substring_1 = date.substring(4, date.length());
            if (thisTime.equals(date)) {
                judgment = "本月";
            } else if ("01".equals(substring_1)) {
                judgment = "一月";
            } else if ("02".equals(substring_1)) {
                judgment = "二月";
            } else if ("03".equals(substring_1)) {
                judgment = "三月";
            } else if ("04".equals(substring_1)) {
                judgment = "四月";
            } else if ("05".equals(substring_1)) {
                judgment = "五月";
            } else if ("06".equals(substring_1)) {
                judgment = "六月";
            } else if ("07".equals(substring_1)) {
                judgment = "七月";
            } else if ("08".equals(substring_1)) {
                judgment = "八月";
            } else if ("09".equals(substring_1)) {
                judgment = "九月";
            } else if ("10".equals(substring_1)) {
                judgment = "十月";
            } else if ("11".equals(substring_1)) {
                judgment = "十一月";
            } else if ("12".equals(substring_1)) {
                judgment = "十二月";
            }
        }
        return judgment;
    }

    /**
     * 时间格式转化
     *
     * @param date
     * @return
     */
    public static String formartDate(String date) {
        if (date == null || "".equals(date)) {
            return "";
        }

        // Fixed positions for a yyyy-MM-dd start: "YYYY-MM-DD hh:mm" splits into "YYYY年", "MM月D",
        // "D日" and " hh:mm", giving "YYYY年MM月DD日 hh:mm"; non-empty input under ten characters
        // throws.
        String yearStr = date.substring(0, 5).replace("-", "年");
        String monthStr = date.substring(5, 9).replace("-", "月");
        String dayStr = date.substring(9, 10) + "日";
        String timeStr = date.substring(10, date.length());

        return yearStr + monthStr + dayStr + timeStr;
    }

    /**
     * 时间格式转化
     *
     * @param date
     * @return
     */
    public static String formartDate1(String date) {
        if (date == null || "".equals(date)) {
            return "";
        }

        String yearStr = date.substring(0, 5).replace("-", "年");
        String monthStr = date.substring(5, 9).replace("-", "月");
        String dayStr = date.substring(9, 10) + "日";
        String timeStr = date.substring(10, date.length());

        // Adds one space before the part from index 10, so the same input gets two spaces before
        // hh:mm.
        return yearStr + monthStr + dayStr + " " + timeStr;
    }


    /**
     * 弹出提示
     *
     * @param context context
     * @param str     str
     */
    public static void showToastUtil(Context context, String str) {
        Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
    }

    public static boolean isEmpty(String str) {
        // trim() strips every character up to U+0020, so null and whitespace-only strings return
        // true here.
        if ((str == null) || ("".equals(str.trim()))) {
            return true;
        }
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    public interface DateListener {

        void onReturnDate(String yyyMMdd);

        void onReturnDate(String yyyyMM, String dd, String yyyMMdd);
    }

    /**
     * @param mobile mobile
     * @return 掩码手机号
     */
    public static String convertMaskMobile(String mobile) {
        String phone = "";
        try {
            // Keeps the first and last four characters: "ABCDEFGHIJK" becomes "ABCD **** HIJK",
            // and a four-character "ABCD" gives "ABCD **** ABCD"; null or input under four
            // characters throws inside the try and yields "".
            String front = mobile.substring(0, 4);
            String end = mobile.substring(mobile.length() - 4, mobile.length());
            phone = front + " **** " + end;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return phone;
    }


    /**
     * 验证提现密码是否安全
     */
    public static boolean isValidateTixianmima(String mima) {
        if (TextUtils.isEmpty(mima)) {
            return false;
        }
        if (mima.length() != 6) {
            return false;
        }
        // The whole string must be six ASCII digits before the pattern checks below.
        if (!Pattern.matches("^[0-9]{6}$", mima)) {
            return false;
        }
        List<Integer> list = new ArrayList<>();
        char[] chars = mima.toCharArray();
        for (char aChar : chars) {
            list.add(Integer.parseInt(String.valueOf(aChar)));
        }
        // Rejects six equal digits, e.g. 777777.
        if (list.get(0) == list.get(1) && list.get(0) == list.get(2) && list.get(0) == list.get(3)
                && list.get(0) == list.get(4) && list.get(0) == list.get(5)) {
            return false;
        }
        // Rejects runs rising by one, e.g. 012345 or 456789.
        if (list.get(0) + 1 == list.get(1) && list.get(0) + 2 == list.get(2) && list.get(0) + 3 == list.get(3)
                && list.get(0) + 4 == list.get(4) && list.get(0) + 5 == list.get(5)) {
            return false;
        }
        // Rejects runs falling by one, e.g. 987654; a code such as 135790 passes every check and
        // returns true.
        if (list.get(0) - 1 == list.get(1) && list.get(0) - 2 == list.get(2) && list.get(0) - 3 == list.get(3)
                && list.get(0) - 4 == list.get(4) && list.get(0) - 5 == list.get(5)) {
            return false;
        }

        return true;
    }

    /**
     * 验证银行卡号
     */
    public static boolean isValidateBankNumber(String bankNumber) {
        if (TextUtils.isEmpty(bankNumber)) {
            return false;
        }
        // Only 14 to 24 ASCII digits pass; spaces or a 13-digit string fail.
        return Pattern.matches("^[0-9]{14,24}$", bankNumber);
    }

    /**
     * 验证姓名
     */

    public static boolean isValidateRealName(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // length() counts UTF-16 units, so any non-empty name under 20 units passes.
        return name.length() > 0 && name.length() < 20;
    }

}
