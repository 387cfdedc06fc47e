/*
 * Gallery image record with an int id, a name, an image string and timestamps.
 */
package com.belrilia.data.model.api;

import java.io.Serializable;

public class GymGallery implements Serializable {

    public String created_at;
    public String name;
    public String updated_at;
    public String image;
    public int id;
}
