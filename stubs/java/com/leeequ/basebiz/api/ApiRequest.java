// Stand-in for the game's base API library (not the real one); see README.md.
package com.leeequ.basebiz.api;

/**
 * 广告上报的请求体
 */
public class ApiRequest {
    public String adType;
    public String adIndex;
    public String event;

    public ApiRequest(String adType, String adIndex, String event) {
        this.adType = adType;
        this.adIndex = adIndex;
        this.event = event;
    }
}
