/*
 * Holds one content string for a feedback message; it is null until set.
 */
package com.belrilia.data.model.api;

public class Feedback {

    public String content;


}
