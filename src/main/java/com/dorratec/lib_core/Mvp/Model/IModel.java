package com.dorratec.lib_core.Mvp.Model;

/**
 * Marker for the models that contracts declare.
 */
public interface IModel {
}
