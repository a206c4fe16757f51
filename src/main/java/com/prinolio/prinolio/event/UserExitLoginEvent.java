package com.prinolio.prinolio.event;

/**
 * 用户退出登录
 */
public class UserExitLoginEvent {
}
