/*
 * Carries one inspection duration in seconds as a custom network payload under the
 * solnovel:rmn_inspection type; the stream codec writes and reads only that int, and off() builds
 * the zero value.
 */
package com.solnovel;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;

/**
 * Проверка имущества: длительность в секундах (seconds==0 — выключить).
 */
public record RmnInspectionPayload(int seconds) implements CustomPacketPayload {
    public static final Type<RmnInspectionPayload> TYPE = new Type<>(
            ResourceLocation.fromNamespaceAndPath("solnovel", "rmn_inspection"));
    /**
     * The field travels as a variable-length int, so small durations take one or two bytes.
     */
    public static final StreamCodec<FriendlyByteBuf, RmnInspectionPayload> STREAM_CODEC =
            StreamCodec.composite(ByteBufCodecs.VAR_INT, RmnInspectionPayload::seconds, RmnInspectionPayload::new);

    public static RmnInspectionPayload off() { return new RmnInspectionPayload(0); }

    @Override
    public Type<? extends CustomPacketPayload> type() { return TYPE; }
}
