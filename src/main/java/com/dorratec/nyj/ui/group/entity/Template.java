package com.dorratec.nyj.ui.group.entity;

/**
 * A text template for a punch task or notice: its name and the content it fills in.
 */
public class Template {
    private String templateName;
    private String content;
    private boolean selected;

    public String getTemplateName() {
        return templateName;
    }

    public void setTemplateName(String templateName) {
        this.templateName = templateName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
