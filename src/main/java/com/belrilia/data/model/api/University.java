/*
 * University entry that holds only an id and a name.
 */
package com.belrilia.data.model.api;

public class University {
    public String id;
    public String name;
}
