/*
 * Pairs a type string with a list of URL strings; both stay null until assigned.
 */
package com.belrilia.data.model;

import java.util.List;

public class WorkOutPlayer {
    public List<String> url;
    public String type;

}
