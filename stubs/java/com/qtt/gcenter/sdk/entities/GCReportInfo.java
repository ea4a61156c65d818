// Stand-in for the game-center SDK (not the real one); see README.md.
package com.qtt.gcenter.sdk.entities;

import com.qtt.gcenter.sdk.GCenterSDK;

public class GCReportInfo {
    private String openId;
    private String infoType;
    private String roleID;
    private String roleLevel;
    private String vipLevel;
    private String roleName;
    private String sectID;
    private String sectName;
    private String serverID;
    private String serverName;
    private String roleLevelUpTime;
    private String roleCreateTime;
    private String extension;

    @Override
    public String toString() {
        return GCenterSDK.describe(this);
    }

    public static class Builder {
        private final GCReportInfo info = new GCReportInfo();

        public Builder setOpenId(String openId) {
            info.openId = openId;
            return this;
        }

        public Builder setInfoType(String infoType) {
            info.infoType = infoType;
            return this;
        }

        public Builder setRoleID(String roleID) {
            info.roleID = roleID;
            return this;
        }

        public Builder setRoleLevel(String roleLevel) {
            info.roleLevel = roleLevel;
            return this;
        }

        public Builder setVipLevel(String vipLevel) {
            info.vipLevel = vipLevel;
            return this;
        }

        public Builder setRoleName(String roleName) {
            info.roleName = roleName;
            return this;
        }

        public Builder setSectID(String sectID) {
            info.sectID = sectID;
            return this;
        }

        public Builder setSectName(String sectName) {
            info.sectName = sectName;
            return this;
        }

        public Builder setServerID(String serverID) {
            info.serverID = serverID;
            return this;
        }

        public Builder setServerName(String serverName) {
            info.serverName = serverName;
            return this;
        }

        public Builder setRoleLevelUpTime(String roleLevelUpTime) {
            info.roleLevelUpTime = roleLevelUpTime;
            return this;
        }

        public Builder setRoleCreateTime(String roleCreateTime) {
            info.roleCreateTime = roleCreateTime;
            return this;
        }

        public Builder setExtension(String extension) {
            info.extension = extension;
            return this;
        }

        public GCReportInfo build() {
            return info;
        }
    }
}
