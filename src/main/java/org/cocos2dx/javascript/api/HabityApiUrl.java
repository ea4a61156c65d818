package org.cocos2dx.javascript.api;

/**
 * 接口地址，相对路径，按调用方给 Retrofit 的 baseUrl 解析
 */
public class HabityApiUrl {

    /**
     * 广告上报
     */
    public static String sAdReport = "x/open/ad/report";
}
