// Minecraft stand-in.
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    PoiManager poiManager = new PoiManager();
    public boolean m_5776_() { return false; }
    public PoiManager m_8904_() { return poiManager; }
    /**
     * Prints instead of sending particles.
     */
    public void m_8767_(String particles, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { System.out.println(count + " " + particles); }

    public static class PoiManager extends java.util.HashSet<Object> {
        public void m_27154_(Object pos) { remove(pos); }
    }
}
