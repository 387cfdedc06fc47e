/*
 * Plain holder for one text value, content, with no logic; it is null until assigned.
 */
package com.belrilia.data.model;

public class Rule {

    public String content;
}
