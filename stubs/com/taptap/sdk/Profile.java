// Stand-in for TapTap sign-in's profile (a sign-in service, not rebuilt).
package com.taptap.sdk;

public class Profile {
    private final String openid;

    public Profile(String openid) {
        this.openid = openid;
    }

    public String getOpenid() {
        return openid;
    }
}
