// Stand-in for Minecraft's AbstractWidget; it draws its message.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    private int x, y;
    private Component message;

    /**
     * Unlike Minecraft's, this stub's constructor takes no width or height.
     */
    protected AbstractWidget(int x, int y, Component message) {
        this.x = x;
        this.y = y;
        this.message = message;
    }

    public void setX(int x) { this.x = x; }

    public void setY(int y) { this.y = y; }

    public void setMessage(Component message) { this.message = message; }

    protected String shown() { return message.getString(); }

    public void render(GuiGraphics g, int mouseX, int mouseY, float partialTick) {
        g.drawString(null, shown(), x, y, 0xFFFFFF, true);
    }
}
