/*
 * Filter option made of id, name, value and image strings.
 */
package com.belrilia.data.model.api;

public class WorkOutFilter {
    public String id;
    public String name;
    public String value;
    public String image;
}
