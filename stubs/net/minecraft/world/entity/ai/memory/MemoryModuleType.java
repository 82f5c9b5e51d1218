// Minecraft stand-in.
package net.minecraft.world.entity.ai.memory;

public enum MemoryModuleType { f_26360_, f_26361_, f_26370_, f_26371_ }
