/*
 * Abstract, so callers must subclass it; the constructor passes /api/redpacket/usable and
 * RedPacket.class, matching the generic type argument, to HttpInterface.
 */
package com.prinolio.prinolio.http.httpinterface;

import com.prinolio.prinolio.bean.valueobject.RedPacket;
import com.prinolio.prinolio.http.HttpInterface;

/**
 * 本次投资可用的红包
 */
public abstract class UsableRedPacketHttpInterface extends HttpInterface<RedPacket> {
    public UsableRedPacketHttpInterface() {
        super("/api/redpacket/usable", RedPacket.class);
    }
}
