// Minecraft stand-in.
package net.minecraft.world.entity.ai.memory;

public class MemoryModuleType {
    public static final MemoryModuleType f_26360_ = new MemoryModuleType(), f_26361_ = new MemoryModuleType(), f_26370_ = new MemoryModuleType(), f_26371_ = new MemoryModuleType();
}
