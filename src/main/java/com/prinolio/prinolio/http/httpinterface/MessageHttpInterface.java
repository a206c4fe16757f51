/*
 * Abstract, so callers must subclass it; the constructor gives HttpInterface the path
 * /api/message/list and Messages.class as its class.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.Messages;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 消息列表
 */
public abstract class MessageHttpInterface extends HttpInterface<Messages> {
    public MessageHttpInterface() {
        super("/api/message/list", Messages.class);
    }
}
