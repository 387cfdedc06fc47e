/*
 * Name, key and value strings for one extra menu entry.
 */
package com.belrilia.data.model.api;

public class MenuExtra {

    public String name;

    public String key;

    public String value;
}
