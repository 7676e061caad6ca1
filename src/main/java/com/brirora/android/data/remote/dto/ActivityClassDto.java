/*
 * Holds two strings, tagged c_2 with the keys "class" and "type", and readable only through
 * getters.
 */
package com.brirora.android.data.remote.dto;

import j7.c_2;

public class ActivityClassDto {
    @c_2("class")
    private String cssClass;
    @c_2("type")
    private String type;

    public String getCssClass() { return cssClass; }
    public String getType()     { return type; }
}
