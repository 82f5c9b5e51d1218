/*
 * Defines the golden award item, which has no behaviour of its own; the villager interaction code
 * checks for it.
 */
package fox.mods.retired_sorry.item;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;

public class GoldenAwardItem extends Item {

    public GoldenAwardItem() {
        super(new Item.Properties().m_41487_(32).m_41497_(Rarity.UNCOMMON));
    }

}
