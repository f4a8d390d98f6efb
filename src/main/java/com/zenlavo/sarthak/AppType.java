/*
 * Names the app variants that ConfigFactory.forAppType turns into a branding configuration.
 */
package com.zenlavo.sarthak;

public enum AppType {
    GENERAL,
    INDIVISUAL,
    KOSHEDUTECH
}
