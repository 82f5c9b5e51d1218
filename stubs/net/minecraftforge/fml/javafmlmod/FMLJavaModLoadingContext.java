// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    IEventBus modEventBus = new IEventBus();
    public Map<String, ForgeConfigSpec> serverConfigs = new LinkedHashMap<>();
    public IEventBus getModEventBus() { return modEventBus; }
    /**
     * Ignores the type, whereas Forge tracks configs per type.
     */
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { serverConfigs.put(fileName, spec); }
}
