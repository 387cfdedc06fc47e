/*
 * Recommended entry made of image, name, value and type strings.
 */
package com.belrilia.data.model.api;

public class Recommended {
    public String image;
    public String name;
    public String value;
    public String type;
}
