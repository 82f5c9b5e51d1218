// Minecraft stand-in.
package net.minecraft.world.entity.npc;

public record VillagerData(VillagerProfession m_35571_, int m_35576_) {
    public VillagerData m_35565_(VillagerProfession profession) { return new VillagerData(profession, m_35576_); }
}
