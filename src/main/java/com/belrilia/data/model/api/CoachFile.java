/*
 * Pairs a file's id with its file string; both are null until set.
 */
package com.belrilia.data.model.api;

public class CoachFile {
    public String id;

    public String file;

}
