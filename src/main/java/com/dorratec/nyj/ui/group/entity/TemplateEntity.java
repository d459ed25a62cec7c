/*
 * Response wrapper whose data field carries the list of templates returned by the server.
 */
package com.dorratec.nyj.ui.group.entity;

import com.dorratec.lib_core.Http.BaseResult;

import java.util.List;

public class TemplateEntity extends BaseResult {
    private List<Template> data;

    public List<Template> getData() {
        return data;
    }
}
