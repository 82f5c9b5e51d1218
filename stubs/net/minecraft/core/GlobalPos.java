// Minecraft stand-in.
package net.minecraft.core;

public record GlobalPos(Object m_122646_) {}
