/*
 * Name, value, image and type entry, the element type of WorkOut's exercise type, equipment,
 * muscle and resource lists.
 */
package com.belrilia.data.model.api;

public class WorkOutData {
    public String value;
    public String name;
    public String image;
    public String type;

    /**
     * The title argument is stored in name.
     */
    public WorkOutData(String title, String value, String image, String type) {
        this.name = title;
        this.value = value;
        this.image = image;
        this.type = type;
    }

    public WorkOutData() {
    }
}
