/*
 * Registers client-side hooks for the mod container: a logout listener that resets ClientRmn
 * state, and a config screen factory that builds an RmnConfigScreen over the parent screen.
 */
package com.solnovel.client;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.loading.FMLEnvironment;

public final class ClientSetup {
    private ClientSetup() {}

    public static void init(ModContainer container) {
        // On any distribution other than the physical client, this returns before anything is
        // registered, so a dedicated server gets neither the listener nor the config screen.
        if (FMLEnvironment.dist != Dist.CLIENT) return;

        // При выходе из мира сбрасываем клиентское состояние
        ClientPlayerNetworkEvent.LoggingOut.BUS.addListener(e -> ClientRmn.reset());

        // Config screen
        container.registerExtensionPoint(
                ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory((mc, parent) -> new RmnConfigScreen(parent))
        );
    }
}
