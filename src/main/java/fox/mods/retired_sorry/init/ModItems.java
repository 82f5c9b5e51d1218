/*
 * Holds the deferred item register for the mod's namespace, which RetiredSorry attaches to the mod
 * bus; GOLDEN_AWARD is the entry the villager interaction handler checks the held stack against.
 */
package fox.mods.retired_sorry.init;

import fox.mods.retired_sorry.RetiredSorry;
import fox.mods.retired_sorry.item.GoldenAwardItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
            RetiredSorry.MODID);

    public static RegistryObject<Item> GOLDEN_AWARD = REGISTRY.register("golden_award", GoldenAwardItem::new);

}
