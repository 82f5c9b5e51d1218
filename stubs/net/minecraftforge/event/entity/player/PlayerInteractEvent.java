// Forge stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class PlayerInteractEvent {
    public static class EntityInteract extends net.minecraftforge.eventbus.api.Event {
        Player player;
        ItemStack stack;
        Object target;
        public InteractionResult result;
        /**
         * Takes the stack directly, whereas Forge's event reads it from the player's hand.
         */
        public EntityInteract(Player player, ItemStack stack, Object target) { this.player = player; this.stack = stack; this.target = target; }
        public Player getEntity() { return player; }
        public ItemStack getItemStack() { return stack; }
        public Object getTarget() { return target; }
        public void setCancellationResult(InteractionResult result) { this.result = result; }
    }
}
