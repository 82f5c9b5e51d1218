// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.level.Level;

public class Player {
    Level level;
    public boolean sneaking, creative, tradeScreen;
    public Component actionBar;
    public Player(Level level) { this.level = level; }
    public Level m_9236_() { return level; }
    public boolean m_6144_() { return sneaking; }
    public boolean m_7500_() { return creative; }
    public void m_6915_() { tradeScreen = false; System.out.println("trade screen closed"); }
    public void m_5661_(Component message, boolean overlay) { if (overlay) actionBar = message; System.out.println(message); }
}
