package com.solnovel.client;

import com.solnovel.RmnInspectionPayload;

/**
 * Client RMN state: the inspection in force, off() when none.
 */
public final class ClientRmn {
    public static RmnInspectionPayload inspection = RmnInspectionPayload.off();

    private ClientRmn() {}

    public static void reset() { inspection = RmnInspectionPayload.off(); }
}
