/*
 * Gson model of a notification's action, holding id, type and status strings.
 */
package com.belrilia.data.model.api;

public class NotificationAction {
    public String id;
    public String type;
    public String status;
}
