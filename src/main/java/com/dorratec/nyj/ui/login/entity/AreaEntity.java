/*
 * Reply type for the area lookups that adds no fields to BaseResult.
 */
package com.dorratec.nyj.ui.login.entity;

import com.dorratec.lib_core.Http.BaseResult;

public class AreaEntity extends BaseResult {
}
