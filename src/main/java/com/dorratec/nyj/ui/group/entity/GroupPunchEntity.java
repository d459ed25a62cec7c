/*
 * A server reply with no data of its own, only BaseResult's fields.
 */
package com.dorratec.nyj.ui.group.entity;

import com.dorratec.lib_core.Http.BaseResult;

public class GroupPunchEntity extends BaseResult {
}
