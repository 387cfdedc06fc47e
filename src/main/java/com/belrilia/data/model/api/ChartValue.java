/*
 * One chart point made of a name, a float value, a description and a creation time. The full
 * constructor sets all four; the empty one leaves value at 0 and the rest null.
 */
package com.belrilia.data.model.api;

public class ChartValue {

    public String name;

    public float value;

    public String description;

    public String created_at;

    public ChartValue(String name, float value, String description, String created_at) {
        this.name = name;
        this.value = value;
        this.description = description;
        this.created_at = created_at;
    }

    public ChartValue() {

    }

}
