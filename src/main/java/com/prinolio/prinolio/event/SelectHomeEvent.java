package com.prinolio.prinolio.event;

/**
 * 回到首页标签
 */
public class SelectHomeEvent {
}
