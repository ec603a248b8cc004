// Stand-in for Minecraft's Button, its own builder.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
    private final OnPress onPress;

    private Button(Component message, OnPress onPress) {
        super(0, 0, message);
        this.onPress = onPress;
    }

    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }

    /**
     * Drops width and height; Minecraft's builder keeps them as its size.
     */
    public Button bounds(int x, int y, int width, int height) {
        setX(x);
        setY(y);
        return this;
    }

    public Button build() { return this; }

    public void onPress() { onPress.onPress(this); }

    public interface OnPress { void onPress(Button button); }
}
