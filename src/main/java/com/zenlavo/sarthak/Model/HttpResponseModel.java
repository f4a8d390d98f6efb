/*
 * Reply shape: status holds "success" or "failed", with a message and any payload in data.
 */
package com.zenlavo.sarthak.Model;

public class HttpResponseModel {
    public String status;
    public String message;
    public Object data;
}
