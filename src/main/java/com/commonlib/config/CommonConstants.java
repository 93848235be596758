package com.commonlib.config;

/**
 * Base of the app's constants.
 */
public class CommonConstants {

    /**
     * The device id, in three parts; empty until something assigns it.
     */
    public static class CommonConstant {
        /**
         * Each part starts empty and is public and non-final, so any code may reassign it.
         */
        public static String deviceIdFirst = "";
        public static String deviceIdSecond = "";
        public static String deviceIdThird = "";
    }
}
