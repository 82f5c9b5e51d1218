// Minecraft stand-in.
package net.minecraft.world.entity.npc;

import java.util.*;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Villager {
    Level level;
    VillagerData data;
    public int unhappyCounter;
    Brain brain = new Brain();
    CompoundTag persistentData = new CompoundTag();
    public Villager(Level level, VillagerData data) { this.level = level; this.data = data; }
    public Level m_9236_() { return level; }
    public VillagerData m_7141_() { return data; }
    public void setVillagerData(VillagerData data) { this.data = data; }
    public void m_34375_(VillagerData data) { setVillagerData(data); }
    /**
     * This only sets the player's flag, whereas Minecraft's villager opens a merchant screen with
     * its offers.
     */
    public void startTrading(Player player) { player.tradeScreen = true; System.out.println("trade screen opened"); }
    /**
     * The body is empty here, whereas Minecraft's villager ticks its brain in this method.
     */
    public void customServerAiStep() {}
    public Brain m_6274_() { return brain; }
    public CompoundTag getPersistentData() { return persistentData; }
    public void m_5496_(String sound, float volume, float pitch) { System.out.println(sound); }
    public void m_35483_(Level level) {}
    public double m_20185_() { return 0; }
    public double m_20186_() { return 0; }
    public double m_20189_() { return 0; }
    public PathNavigation m_21573_() { return new PathNavigation(); }
    public void m_35319_(int ticks) { unhappyCounter = ticks; }

    public static class Brain extends HashMap<MemoryModuleType, GlobalPos> {
        public boolean m_21874_(MemoryModuleType type) { return containsKey(type); }
        public Optional<GlobalPos> m_21952_(MemoryModuleType type) { return Optional.ofNullable(get(type)); }
        public void m_21936_(MemoryModuleType type) { remove(type); }
    }

    public static class CompoundTag extends HashMap<String, Object> {
        public void m_128405_(String key, int value) { put(key, value); }
        public int m_128451_(String key) { return (int) getOrDefault(key, 0); }
        public void m_128379_(String key, boolean value) { put(key, value); }
        public boolean m_128471_(String key) { return (boolean) getOrDefault(key, false); }
    }

    public record GlobalPos(Object m_122646_) {}

    public static class PathNavigation {
        public void m_26573_() {}
    }
}
