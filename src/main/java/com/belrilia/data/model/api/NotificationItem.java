/*
 * Item attached to a notification, with id, type, name and image strings.
 */
package com.belrilia.data.model.api;

public class NotificationItem {
    public String id;
    public String type;
    public String name;
    public String image;
}
