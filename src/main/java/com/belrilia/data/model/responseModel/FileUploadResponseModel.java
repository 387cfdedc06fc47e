/*
 * Uploaded file record made of id, name, file, type and user strings.
 */
package com.belrilia.data.model.responseModel;

public class FileUploadResponseModel {
    public String id;
    public String name;
    public String file;
    public String type;
    public String user;
}
