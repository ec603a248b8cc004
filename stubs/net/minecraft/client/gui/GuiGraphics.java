// Stand-in for Minecraft's renderer, one per frame: prints each text it draws with its x and y.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public boolean blurred;

    public void fill(int x0, int y0, int x1, int y1, int color) {}

    public void drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        System.out.println(x + " " + y + " " + text);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        drawString(font, text.getString(), x, y, color, true);
    }
}
