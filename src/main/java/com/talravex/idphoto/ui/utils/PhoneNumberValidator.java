/*
 * Checks whether a string is an 11-digit mobile number that starts with 1 and has a second digit
 * from 3 to 9.
 */
package com.talravex.idphoto.ui.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneNumberValidator {
    /**
     * For example, "13812345678" matches while "12812345678" fails.
     */
    public static boolean validatePhoneNumber(String phone) {
        // 正则表达式，用于匹配大陆手机号码
        String regex = "^1[3-9]\\d{9}$";
        // 使用Pattern类对正则表达式进行编译创建Pattern对象
        Pattern pattern = Pattern.compile(regex);
        // 使用Pattern对象的matcher()方法创建一个Matcher对象
        Matcher matcher = pattern.matcher(phone);
        // 使用Matcher对象的matches()方法对字符串进行匹配
        return matcher.matches();
    }
}
