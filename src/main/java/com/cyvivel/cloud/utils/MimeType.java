/*
 * Input validation and text-filtering helpers for Android forms, plus a few file-type string
 * constants. The boolean checks each run one regular expression over the whole string. The limit_
 * methods strip disallowed characters by regex replacement, and inputFilter attaches one of them
 * to an EditText through a TextWatcher. limitEditTextLength installs an InputFilter that rejects
 * insertions whose weighted length, from getCharacterNum and getChineseNum, would exceed a limit.
 */
package com.cyvivel.cloud.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MimeType {

    /// File Types
    public final static String DIRECTORY = "DIR";
    public final static String JPEG = "image/jpeg";
    public final static String TIFF = "image/tiff";

    // Plain Text Types
    public final static String TEXT_PLAIN = "text/plain";

    private MimeType() {
        // utility class, no instances
    }

    /**
     * Returns true if provided string is email address
     *
     * @param str string to check
     * @return True if the string is an email address
     */
    public static boolean isEmail(String str) {
        if (str == null || "".equals(str)) {
            return false;
        } else {
            String regex = "\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*";
            Pattern p = Pattern.compile(regex);
            Matcher m = p.matcher(str);
            return m.matches();
        }
    }

    /**
     * 输入过滤器
     * @param e 要过滤的输入框
     * @param type 过滤类型 1-5
     */
    public static void inputFilter(final EditText e, final int type) {
        e.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String txt = e.getText().toString();
                String replaceAll = null;
                // type must be 1 to 5, and each value selects one limit_ method.
                if (type == 1) {
                    replaceAll = limit_Letter_Number_Chinese(txt.toString());
                } else if (type == 2) {
                    // While an input method still has a composing span, the text is left alone so
                    // the uncommitted composition is not stripped before it is committed.
                    replaceAll = BaseInputConnection.getComposingSpanStart(e.getText()) != -1 ? txt : limit_Chinese(txt.toString());
                } else if (type == 3) {
                    replaceAll = limit_Number(txt.toString());
                } else if (type == 4) {
                    replaceAll = limit_Chinese_EN_Space(txt.toString());
                } else if (type == 5) {
                    replaceAll = limit_EN_Number(txt.toString());
                }

                // setText fires onTextChanged again, but that pass finds the text already filtered
                // and equal, which ends the loop; the cursor then goes to the end.
                if (!txt.equals(replaceAll)) {
                    e.setText(replaceAll);
                    e.setSelection(replaceAll.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 限制只能是字母、数字、中文
     */
    public static String limit_Letter_Number_Chinese(String a) {
        // Keeps only ASCII letters, digits and the U+4E00–U+9FA5 ideograph range, e.g. "ab 中!1"
        // becomes "ab中1".
        a = a.replaceAll("[^a-zA-Z0-9\u4E00-\u9FA5]", "").trim();
        return a;
    }

    /**
     * 限制只能是中文
     */
    private static String limit_Chinese(String a) {
        a = a.replaceAll("[^\u4E00-\u9FA5]", "").trim();
        return a;
    }

    /**
     * 限制只能是数字
     */
    public static String limit_Number(String a) {
        a = a.replaceAll("[^0-9]", "").trim();
        return a;
    }

    /**
     * 将 xX 替换为 x，并转为大写
     */
    public static String limit_Xx(String a) {
        // Each "xX" pair collapses to "x" before uppercasing, e.g. "axXb" becomes "axb" and then
        // "AXB".
        a = a.replaceAll("[x][X]", "x").toUpperCase();
        return a;
    }

    /**
     * 限制只能是中文、字母和空格
     */
    private static String limit_Chinese_EN_Space(String a) {
        // Unlike the other filters there is no trim, so both the ASCII space and the full-width
        // space in the class survive.
        a = a.replaceAll("[^\u4E00-\u9FA5a-zA-Z　\u0020]", "");
        return a;
    }

    /**
     * 限制只能是英文和数字
     */
    public static String limit_EN_Number(String a) {
        a = a.replaceAll("[^0-9a-zA-Z]", "").trim();
        return a;
    }

    /**
     * 整串符合密码规则时替换为空串
     */
    public static String limit_Pwd(String pwd) {
        String regexT = "^(?=.*\\d)(?=.*[a-zA-Z])[\\da-zA-Z~!@#$%^&*]{6,}$";
        // The pattern is anchored, so the result is empty only when the whole string meets the
        // password rule: "abc123" gives "" and "abc12" is returned unchanged.
        pwd = pwd.replaceAll(regexT, "").trim();
        return pwd;
    }

    /**
     * 判断一个字符串的每个字符是不是都在[0-9]
     */
    public static boolean judge_IsNumber(String txt) {
        // The star also matches nothing, so an empty string counts as numeric.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(txt);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断密码安全
     */
    public static boolean judgePwd(String pwd) {
        // Needs at least one digit and one ASCII letter, only letters, digits and ~!@#$%^&*, and
        // six or more characters: "abc123" passes, "abcdef" fails.
        String regexT = "^(?=.*\\d)(?=.*[a-zA-Z])[\\da-zA-Z~!@#$%^&*]{6,}$";
        Pattern pattern = Pattern.compile(regexT);
        Matcher isMatch = pattern.matcher(pwd);
        if (isMatch.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断是否只包含汉字、字母
     */
    public static boolean judgeIsChinese_En(String chinese) {
        String regexT = "[^\u4E00-\u9FA5a-zA-Z]";
        Pattern p = Pattern.compile(regexT);
        Matcher m = p.matcher(chinese);
        // True when no disallowed character is found, so an empty string also returns true.
        return !m.find();
    }

    /**
     * 限制输入框的字节长度
     * @param maxLength 最大长度，非 ASCII 字符按两个计
     */
    public static void limitEditTextLength(final Context context, EditText e, final int maxLength, final String err_msg) {
        // The anonymous subclass replaces LengthFilter's filter without calling it, so only the
        // weighted check below limits the text.
        e.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Compares weighted lengths of the current text without the replaced range
                // dend-dstart, plus the insertion.
                if (getCharacterNum(dest.toString()) - getCharacterNum(dest.subSequence(dstart, dend).toString()) + getCharacterNum(source.toString()) > maxLength) {
                    // An over-limit insertion is dropped whole, not truncated: with maxLength 10
                    // and 8 ASCII characters present, one "中" gives 8+2=10 and is kept, a second
                    // gives 12 and is rejected; the toast needs a non-empty err_msg.
                    if (!err_msg.equals("")) {
                        ToastUtil.showCenterForBusiness(context, err_msg);
                    }
                    return "";
                } else {
                    return source;
                }
            }
        }});
    }

    private static int getCharacterNum(final String content) {
        // Each character counts once, plus once more if getChineseNum counts it, so "ab中" weighs
        // 3+1=4; null or empty weighs 0.
        return null == content || "".equals(content) ? 0
                : content.length() + getChineseNum(content);
    }

    public static int getChineseNum(String s) {
        int num = 0;
        char[] myChar = s.toCharArray();
        for (int i = 0; i < myChar.length; i++) {
            // A round trip through a signed byte leaves ASCII values 0–127 unchanged, while
            // characters from U+0080 to U+FF7F come back different and are counted.
            if ((char) (byte) myChar[i] != myChar[i]) {
                num++;
            }
        }
        return num;
    }

    /**
     * 验证手机格式
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            // The number must be 11 digits: a listed 3-digit prefix followed by eight digits;
            // "15[0-35-9]" accepts any third digit except 4.
            String telRegex = "^((14[0-9])|(19[0-9])|(13[0-9])|(14[5,7,9])|(15[0-35-9])|(18[0-9])|(17[0,1,3,5,6,7,8]))\\d{8}$";
            return mobiles.matches(telRegex);
        }
    }
}
