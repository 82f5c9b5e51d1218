// Minecraft stand-in.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String f_12509_ = "celebration sound", f_12507_ = "refusal sound";
}
