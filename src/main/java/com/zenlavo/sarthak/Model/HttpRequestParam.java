/*
 * Request body for class data, carrying the institute's unique id.
 */
package com.zenlavo.sarthak.Model;

public class HttpRequestParam {
    public String uniqueId;
}
