/*
 * Writes the given message and a line break to standard output.
 */
package com.zenlavo.sarthak;

public class InstituteConfiguration {

    public static void printMessage(String message) {
        System.out.println(message);
    }
}
