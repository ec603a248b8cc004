// Stand-in for the game's start: loads the mod in args[0] as Forge would, opens its config screen as the Mods list does, renders it once.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.ConfigScreenHandler.ConfigScreenFactory;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class Main {
    public static void main(String[] args) throws Exception {
        ModContainer container = new ModContainer();
        Class.forName(args[0]).getConstructor(FMLJavaModLoadingContext.class)
                .newInstance(new FMLJavaModLoadingContext(container));
        Minecraft minecraft = new Minecraft();
        minecraft.setScreen(container.getCustomExtension(ConfigScreenFactory.class).orElseThrow()
                .screenFunction().apply(minecraft, null));
        minecraft.screen.render(new GuiGraphics(), 0, 0, 0);
    }
}
