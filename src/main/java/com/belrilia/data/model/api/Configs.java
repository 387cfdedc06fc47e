package com.belrilia.data.model.api;

import c.f.c.u.SerializedName;

public class Configs {

    /**
     * A primitive long, so an absent upload_limit reads as 0.
     */
    @SerializedName("upload_limit")
    public long uploadLimit;
}
