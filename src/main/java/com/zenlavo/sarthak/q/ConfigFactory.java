/*
 * Maps an AppType to a fixed branding set and builds a new instance on every call.
 */
package com.zenlavo.sarthak.q;

import com.zenlavo.sarthak.AppType;

public class ConfigFactory {

    /**
     * Two types share AlternateBranding; any other value, null included, returns null.
     */
    public static BrandingConfig forAppType(AppType appType){
        if(appType==AppType.GENERAL)
            return new AlternateBranding();
        if(appType==AppType.INDIVISUAL)
            return new StudiesBranding();
        if(appType==AppType.KOSHEDUTECH)
            return new AlternateBranding();

        return null;
    }
}
