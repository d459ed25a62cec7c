package com.dorratec.nyj.ui.login.entity;

/**
 * A kinship role (father, mother, ...); selected marks the one picked on the role screen.
 */
public class KinShipInfoBean {
    private int id;
    private String name;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
