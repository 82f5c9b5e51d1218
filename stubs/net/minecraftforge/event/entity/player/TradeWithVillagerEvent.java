// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class TradeWithVillagerEvent extends net.minecraftforge.eventbus.api.Event {
    Player player;
    Object villager;
    public TradeWithVillagerEvent(Player player, Object villager) { this.player = player; this.villager = villager; }
    public Player getEntity() { return player; }
    public Object getAbstractVillager() { return villager; }
}
