// Stand-in for Minecraft's Component: a translation key, shown through I18n.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.client.resources.language.I18n;

public final class Component {
    private final String key;

    private Component(String key) { this.key = key; }

    public static Component translatable(String key) { return new Component(key); }

    public Component withStyle(ChatFormatting style) { return this; }

    public String getString() { return I18n.get(key); }
}
