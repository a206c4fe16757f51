package com.prinolio.prinolio.event;

/**
 * 密码重置成功
 */
public class ResetPassWordEvent {
}
