package com.prinolio.prinolio.bean;

/**
 * 发现页数据
 */
public class More {
}
