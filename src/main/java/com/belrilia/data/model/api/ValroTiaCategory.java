package com.belrilia.data.model.api;

import c.f.c.u.c_2;

import java.util.List;

/**
 * Nothing here sets a default, so every field stays null until assigned.
 */
public class ValroTiaCategory {
    public String image;
    public String title;
    public String activity;
    @c_2("extra")
    public List<MenuExtra> menuExtras;
}
