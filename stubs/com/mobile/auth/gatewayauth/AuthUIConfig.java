/*
 * Holds ten values that the builder copies into public final fields on create(). Any value left
 * unset stays zero, false or null, since this stub sets no defaults of its own.
 */
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the carrier one-key login SDK's login page look: colours, logo, button background
 * and the two privacy links (name, url).
 */
public class AuthUIConfig {

    public final int navColor;
    public final Drawable logoImgDrawable;
    public final Drawable logBtnBackgroundDrawable;
    public final boolean switchAccHidden;
    public final int privacyBaseColor;
    public final int privacyLinkColor;
    public final String privacyOneName;
    public final String privacyOneUrl;
    public final String privacyTwoName;
    public final String privacyTwoUrl;

    private AuthUIConfig(Builder builder) {
        this.navColor = builder.navColor;
        this.logoImgDrawable = builder.logoImgDrawable;
        this.logBtnBackgroundDrawable = builder.logBtnBackgroundDrawable;
        this.switchAccHidden = builder.switchAccHidden;
        this.privacyBaseColor = builder.privacyBaseColor;
        this.privacyLinkColor = builder.privacyLinkColor;
        this.privacyOneName = builder.privacyOneName;
        this.privacyOneUrl = builder.privacyOneUrl;
        this.privacyTwoName = builder.privacyTwoName;
        this.privacyTwoUrl = builder.privacyTwoUrl;
    }

    /** Builds an AuthUIConfig. */
    public static class Builder {
        private int navColor;
        private Drawable logoImgDrawable;
        private Drawable logBtnBackgroundDrawable;
        private boolean switchAccHidden;
        private int privacyBaseColor;
        private int privacyLinkColor;
        private String privacyOneName;
        private String privacyOneUrl;
        private String privacyTwoName;
        private String privacyTwoUrl;

        public Builder setNavColor(int color) {
            this.navColor = color;
            return this;
        }

        public Builder setLogoImgDrawable(Drawable drawable) {
            this.logoImgDrawable = drawable;
            return this;
        }

        public Builder setLogBtnBackgroundDrawable(Drawable drawable) {
            this.logBtnBackgroundDrawable = drawable;
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            this.switchAccHidden = hidden;
            return this;
        }

        /** baseColor for the privacy text, color for its links. */
        public Builder setAppPrivacyColor(int baseColor, int color) {
            this.privacyBaseColor = baseColor;
            this.privacyLinkColor = color;
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) {
            this.privacyOneName = name;
            this.privacyOneUrl = url;
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            this.privacyTwoName = name;
            this.privacyTwoUrl = url;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
