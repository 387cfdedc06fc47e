/*
 * Bookmark reply: bookmark and status_code, both read as strings.
 */
package com.belrilia.data.model.responseModel;

public class WourkOutBookmarkResponseModel {
    public String bookmark;
    public String status_code;
}
