// Stand-in for Minecraft's EditBox.
package net.minecraft.client.gui.components;

import java.util.function.Predicate;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private String value = "";
    private Predicate<String> filter = s -> true;
    private int maxLength = 32;

    /**
     * Ignores font, width and height, which Minecraft's EditBox keeps for drawing.
     */
    public EditBox(Font font, int x, int y, int width, int height, Component message) { super(x, y, message); }

    public void setValue(String text) {
        if (filter.test(text)) value = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String getValue() { return value; }

    public void setFilter(Predicate<String> filter) { this.filter = filter; }

    public void setMaxLength(int maxLength) { this.maxLength = maxLength; }

    @Override
    protected String shown() { return value; }
}
