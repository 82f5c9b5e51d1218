// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String text) {
    public static Component m_237115_(String key) { return new Component(key); }
    /**
     * Prefixes the color name to the text, where Minecraft styles the component instead.
     */
    public Component m_130940_(ChatFormatting color) { return new Component(color + " " + text); }
}
