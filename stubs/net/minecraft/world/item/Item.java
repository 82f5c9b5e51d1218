// Minecraft stand-in.
package net.minecraft.world.item;

public class Item {
    public Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public static class Properties {
        /**
         * Starts at 0, while Minecraft defaults to 64.
         */
        public int maxStack;
        public Rarity rarity;
        public Properties m_41487_(int maxStack) { this.maxStack = maxStack; return this; }
        public Properties m_41497_(Rarity rarity) { this.rarity = rarity; return this; }
    }
}
