/*
 * Holds app-wide settings as mutable public static fields, with nested holders for the user's
 * location and for ad settings. It also has two helpers. One builds a diagnostic text about the
 * app, the device and whether share keys are set. The other rejects empty or zero price strings.
 * Because every field is a public static, any code can change it, and all readers then see the
 * same value; no access is synchronized.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

public class AppConstants extends CommonConstants {

    public static boolean isLogEnabled = true;// 是否开启打印日志

    public static String channelName = "";// 渠道名称

    public static boolean isDebugMode = false;// 是否是测试模式

    public static String appVersionTag = "";// app版本状态

    public static boolean isTestServer = false;// 是否使用测试环境，默认false

    public static boolean isPayEnabled = false;	//是否开启支付

    public static boolean isShareEnabled = false;//是否开启自定义_分享

    /**
     * 是否开启腾讯广点通广告。
     */
    public static boolean isAdEnabled = false;
    public static boolean isNetworkChecked = true;//是否开启网络检测

    public static boolean isCrashReportEnabled = true;//是否开启崩溃上报

    /**
     * Builds a multi-line diagnostic text with one "label：value" entry per line, and the last
     * entry has no trailing newline. When showOnlineDomain is false, the online domain line is
     * left out.
     */
    public static String getAppInfo(Context mContext,boolean showOnlineDomain){
        // Each entry ends with its own "\n", except the last WeChat entry, so splitting the result
        // on "\n" gives one entry per element; a new entry must follow the same pattern.
        StringBuilder appInfo = new StringBuilder();
        appInfo.append("应用名称："+CommonUtils.getAppName(mContext));
        appInfo.append("\n");
        appInfo.append("后台版本：v2.3.5.20200902");
        appInfo.append("\n");
        appInfo.append("版本名称：0.0.11");
        appInfo.append("\n");
        appInfo.append("手机品牌："+ CommonUtils.getPhoneBrand());
        appInfo.append("\n");
        appInfo.append("手机型号："+ CommonUtils.getPhoneModel());
        appInfo.append("\n");
        // The three device ids are joined with commas into one entry rather than shown on separate
        // lines.
        appInfo.append("设备编号："+ CommonConstant.deviceIdFirst +","+CommonConstant.deviceIdSecond+","+
                CommonConstant.deviceIdThird);
        appInfo.append("\n");
        appInfo.append("系统版本："+ CommonUtils.getSystemVersion());
        appInfo.append("\n");

        // When this block is skipped, its newline is skipped too, so the text has one fewer line
        // instead of a blank line.
        if(showOnlineDomain){
            appInfo.append("线上域名：https://api.example");
            appInfo.append("\n");
        }

        appInfo.append("包名："+CommonUtils.getPackageName(mContext));
        appInfo.append("\n");

        appInfo.append("网络状态："+ CommonUtils.getNetworkState(mContext));
        appInfo.append("\n");

        // The QQ entry reads as configured only when the app id and the app key are both non-empty
        // and not equal to "Unconfigured". If either check fails, it reads as not configured.
        String shareQQKey = "";
        if(!TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID","Unconfigured")){
            if(!TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY","Unconfigured")){
                shareQQKey = "已配置";
            }else{
                shareQQKey = "未配置";
            }
        }else{
            shareQQKey = "未配置";
        }

        // 微信未配置时，QQ分享Key同样显示为未配置
        if(TextUtils.isEmpty("YOUR_WECHAT_APP_ID") || TextUtils.equals("YOUR_WECHAT_APP_ID","Unconfigured")
                || TextUtils.isEmpty("YOUR_WECHAT_APP_SECRET") || TextUtils.equals("YOUR_WECHAT_APP_SECRET","Unconfigured")){
            // This check runs after the QQ checks and can only lower the result to not configured;
            // it never marks QQ as configured.
            shareQQKey = "未配置";
        }

        appInfo.append("QQ分享Key："+shareQQKey);
        appInfo.append("\n");

        // The WeChat entry is fixed text and does not depend on any of the checks above.
        appInfo.append("微信Key："+"已配置");

        return appInfo.toString();
    }

    /**
     * 判断价格是否有效（非空且不为0）
     */
    public static boolean isValidPrice(String price){
        // After normalizing and trimming, only the exact texts "", "0" and "0.00" are invalid. No
        // number parsing is done, so " 0.00 " trims to "0.00" and returns false, while "0.0", "00"
        // or "0.000" return true.
        price = StringUtils.getNonNullString(price);
        price = price.trim();
        if(price.equals("")){
            return false;
        }else if(price.equals("0")){
            return false;
        }else if(price.equals("0.00")){
            return false;
        }
        return true;
    }

    /**
     * Location shared across the app; the zero coordinates and empty strings stay in place until
     * some code assigns a real position.
     */
    public static class UserLocation {
        public static double longitude = 0;//经度
        public static double latitude = 0;//纬度
        public static String city = "";//城市
        public static String address = "";//详细地址
    }

    /**
     * Fixed name and value pair: both are set once in the constructor and there are no setters.
     */
    public static class ColorInfo {
        private String name;
        private String value;

        public ColorInfo(String name,String value) {
            this.name = name;
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * 直播间的状态
     */
    public static class LiveType{
    }

    /**
     * 腾讯广点通广告 - 配置信息
     */
    public static class TencentAd {
        /**
         * 广点通配置信息id
         */
        public static String appId = "";
        /**
         * Each ad type has a placement id here and a matching enable flag below; all start empty
         * or false.
         */
        public static String bannerPosId = "";
        public static String splashPosId = "";
        public static String interstitialPosId = "";
        public static String rewardPosId = "";
        public static String nativePosId = "";

        /**
         * 控制广点通广告打开
         */
        public static boolean isBannerEnabled = false;
        public static boolean isSplashEnabled = false;
        public static boolean isInterstitialEnabled = false;
        public static boolean isRewardEnabled = false;
        public static boolean isNativeEnabled = false;
        public static boolean isVideoEnabled = false;

        public static boolean isDebugAd = false;//广告调试模式
        /**
         * 是否初始化广点通广告
         */
        public static boolean isSdkInitialized = false;

        /**
         * 第一次加载数据成功
         */
        public static boolean isAdLoaded = false;
    }
}
