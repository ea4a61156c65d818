/*
 * Holds string values by key in one process-wide instance, created eagerly and backed by a
 * ConcurrentHashMap.
 */
package com.telvovex.na.test.info;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 进程内的用户与角色信息，按 key 存取
 */
public class UserInfoManager {
    private static final UserInfoManager INSTANCE = new UserInfoManager();

    private final ConcurrentHashMap<String, String> values = new ConcurrentHashMap<>();

    public static UserInfoManager get() {
        return INSTANCE;
    }

    public void update(String key, String value) {
        // ConcurrentHashMap rejects null values, so null removes the key, and a later getValue
        // then returns null.
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public String getValue(String key) {
        return values.get(key);
    }
}
