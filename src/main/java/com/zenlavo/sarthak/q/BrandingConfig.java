/*
 * Branding values for one app variant; every accessor, isEnabled included, returns a String.
 */
package com.zenlavo.sarthak.q;

public interface BrandingConfig {
    String isEnabled();

    String getAccountName();

    String getSiteName();

    String getUniqueId();

    String getSupportEmail();

    String getDisplayName();

    String getLoginBannerImage();
}
