package com.dorratec.nyj.ui.group.entity;

/**
 * The type of an unused field of PunchTheClockActivity.
 */
public class GroupPunchMainBean {
}
