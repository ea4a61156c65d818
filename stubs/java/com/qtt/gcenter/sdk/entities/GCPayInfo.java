// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.entities;

import com.qtt.gcenter.sdk.GCenterSDK;

import java.util.LinkedHashMap;
import java.util.Map;

public class GCPayInfo {
    private String productId;
    private String goodsName;
    private String goodsDesc;
    private int amount;
    private String orderId;
    private String noticeUrl;
    private String openId;
    private String userId;
    private String userName;
    private String roleId;
    private String roleName;
    private int serverId;
    private String serverName;
    private final Map<String, String> extras = new LinkedHashMap<>();

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setNoticeUrl(String noticeUrl) {
        this.noticeUrl = noticeUrl;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void addExtra(String key, String value) {
        extras.put(key, value);
    }

    @Override
    public String toString() {
        return GCenterSDK.describe(this);
    }
}
