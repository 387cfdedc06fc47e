/*
 * Uploaded file record: id, name, type, file and user, plus creation and update timestamps.
 */
package com.belrilia.data.model.responseModel;

public class UploadFileResponseModel {
    public String id;
    public String name;
    public String type;
    public String file;
    public String user;
    public String created_at;
    public String updated_at;
}
