/*
 * Holds the WeChat app id as a public string constant.
 */
package com.waquan.manager;

public class PayManager {
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";// 微信AppId
}
