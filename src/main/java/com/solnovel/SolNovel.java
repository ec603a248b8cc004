/*
 * Forge constructs this once; it first reads the saved RMN settings, then passes the mod container
 * to ClientSetup.
 */
package com.solnovel;

import com.solnovel.client.ClientSetup;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point, constructed by Forge.
 */
@Mod("solnovel")
public final class SolNovel {
    public SolNovel(FMLJavaModLoadingContext context) {
        RmnConfig.load();
        ClientSetup.init(context.getContainer());
    }
}
