package com.talravex.idphoto.ui;

/**
 * @ClassName PayConstant
 * @Description 支付常量值
 */
public class PayConstant {
    // 定义最大轮询次数
    public static final int MAX_RETRIES = 30;
    // 定义轮询间隔
    public static final long POLLING_INTERVAL = 100;
}
