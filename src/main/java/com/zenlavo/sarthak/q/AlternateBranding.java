/*
 * Supplies one fixed set of branding values through BrandingConfig, where the account name, site
 * name and unique id all return the same string.
 */
package com.zenlavo.sarthak.q;

public class AlternateBranding implements BrandingConfig {
    /**
     * The enabled flag is returned as the text "true", not as a boolean.
     */
    @Override
    public String isEnabled() {
        return "true";
    }

    @Override
    public String getAccountName() {
        return "learnhubtech";
    }

    @Override
    public String getSiteName() {
        return "learnhubtech";
    }

    @Override
    public String getUniqueId() {
        return "learnhubtech";
    }

    @Override
    public String getSupportEmail() {
        return "learnhubtech@mail.example";
    }

    @Override
    public String getDisplayName() {
        return "Learnhubtech";
    }

    @Override
    public String getLoginBannerImage(){
        return "loginBanner.png";
    }
}
