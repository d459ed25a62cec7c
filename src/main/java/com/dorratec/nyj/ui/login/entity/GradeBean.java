/*
 * One grade from a grade lookup, with its id and name.
 */
package com.dorratec.nyj.ui.login.entity;

public class GradeBean {
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
