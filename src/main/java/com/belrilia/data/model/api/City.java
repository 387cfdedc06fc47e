/*
 * City with an int id and a name; the id is 0 when it is not set.
 */
package com.belrilia.data.model.api;

public class City {

    public int id;

    public String name;
}
