// Forge stand-in.
package net.minecraftforge.fml.javafmlmod;

import java.util.*;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class FMLJavaModLoadingContext {
    final IEventBus modEventBus = new IEventBus();
    public final Map<String, ForgeConfigSpec> serverConfigs = new LinkedHashMap<>();
    public IEventBus getModEventBus() { return modEventBus; }
    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec, String fileName) { if (type == ModConfig.Type.SERVER) serverConfigs.put(fileName, spec); }
}
