package com.dorratec.nyj.ui.login.entity;

/**
 * A school search by (part of) the name.
 */
public class SearchSchoolBody {
    private String name;

    public SearchSchoolBody(String name) {
        this.name = name;
    }
}
