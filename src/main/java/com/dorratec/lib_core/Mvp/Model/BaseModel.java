package com.dorratec.lib_core.Mvp.Model;

/**
 * Base of the models that call the server through MResponseManager.
 */
public class BaseModel implements IModel {
    public BaseModel() {
    }
}
