/*
 * Category with an id, a name, a parent string and a has_child flag.
 */
package com.belrilia.data.model.api;

public class WorkOutCategory {
    public String id;
    public String name;
    public String parent;
    public boolean has_child;
}
