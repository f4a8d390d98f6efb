/*
 * Supplies a second fixed branding set through BrandingConfig; as in AlternateBranding, the
 * account name, site name and unique id share one value.
 */
package com.zenlavo.sarthak.q;

public class StudiesBranding implements BrandingConfig {
    @Override
    public String isEnabled() {
        return "true";
    }

    @Override
    public String getAccountName() {
        return "brightpathacademy";
    }

    @Override
    public String getSiteName() {
        return "brightpathacademy";
    }

    @Override
    public String getUniqueId() {
        return "brightpathacademy";
    }

    @Override
    public String getSupportEmail() {
        return "brightpathacademy@mail.example";
    }

    @Override
    public String getDisplayName() {
        return "Brightpath Academy";
    }

    /**
     * Returns the same banner file name as AlternateBranding.
     */
    @Override
    public String getLoginBannerImage(){
        return "loginBanner.png";
    }
}
