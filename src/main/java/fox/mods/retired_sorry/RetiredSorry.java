/*
 * Sets up the mod at load time. The item register is attached to the mod event bus so its entries
 * are created during registration. A server config is then registered from ModConfiguration.SPEC
 * as retired_sorry.toml, and VillagerUtils.shouldRetire reads its maxTrades value.
 */
package fox.mods.retired_sorry;

import com.mojang.logging.LogUtils;

import fox.mods.retired_sorry.config.ModConfiguration;
import fox.mods.retired_sorry.init.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(RetiredSorry.MODID)
public class RetiredSorry {

    public static final String MODID = "retired_sorry";
    public static final Logger LOGGER = LogUtils.getLogger();

    public RetiredSorry(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        ModItems.REGISTRY.register(modEventBus);

        context.registerConfig(ModConfig.Type.SERVER, ModConfiguration.SPEC, "retired_sorry.toml");
    }
}
