/*
 * Defines one integer configuration value, maxTrades, with default 10 and range 1 to
 * Integer.MAX_VALUE. Whenever a config event reaches onLoad on the mod bus, it copies the current
 * value into a public static field.
 */
package fox.mods.retired_sorry.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModConfiguration {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    private static final ForgeConfigSpec.IntValue MAX_TRADES = BUILDER.defineInRange("maxTrades", 10, 1,
            Integer.MAX_VALUE);

    /**
     * SPEC is built after MAX_TRADES is defined because static fields initialise from top to
     * bottom, and a spec built earlier would not hold the value.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.build();

    /**
     * This field holds 0 until the first config event arrives.
     */
    public static int maxTrades;

    @SubscribeEvent
    public static void onLoad(ModConfigEvent event) {
        maxTrades = MAX_TRADES.get();
    }

}
