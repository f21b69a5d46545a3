// Stand-in for TapTap anti-addiction's config (a sign-in service, not rebuilt).
package com.tapsdk.antiaddiction.config;

public class AntiAddictionFunctionConfig {
    public final boolean showSwitchAccount;

    private AntiAddictionFunctionConfig(boolean showSwitchAccount) {
        this.showSwitchAccount = showSwitchAccount;
    }

    public static class Builder {
        private boolean showSwitchAccount;

        public Builder showSwitchAccount(boolean show) {
            showSwitchAccount = show;
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig(showSwitchAccount);
        }
    }
}
