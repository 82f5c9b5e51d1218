package fox.mods.retired_sorry.event;

import fox.mods.retired_sorry.init.ModItems;
import fox.mods.retired_sorry.util.VillagerUtils;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.TradeWithVillagerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VillagerEvents {

    /*
     * Starts counting the trades every time a villager trades, game logic
     * disallows retired villagers from trading. Also checks if any of the villagers
     * in trade "thresholds" should retire.
     */
    @SubscribeEvent
    public static void onTrade(TradeWithVillagerEvent event) {
        var abstractMerchant = event.getAbstractVillager();
        var player = event.getEntity();

        if (abstractMerchant instanceof Villager villager) {
            VillagerUtils.increaseTrades(villager);

            // Retirement is checked after counting, so the trade that reaches the threshold is the
            // one that retires the villager.
            if (!VillagerUtils.shouldRetire(villager)) {
                return;
            }

            VillagerUtils.retire(villager);
            // Runs only after a retirement happened on this trade, the call is made on the trading
            // player.
            player.m_6915_();
        }
    }

    /*
     * Tells players that retired villagers no longer trade and lets players
     * retire villagers with a golden award
     */
    @SubscribeEvent
    public static void onInteract(PlayerInteractEvent.EntityInteract event) {
        var entity = event.getTarget();

        if (entity instanceof Villager villager) {
            var player = event.getEntity();

            if (VillagerUtils.isRetired(villager)) {
                // The message goes out only on the server side, so it is sent once rather than
                // from both sides.
                if (!player.m_9236_().m_5776_()) {
                    var message = Component.m_237115_("component.retired_sorry.retired")
                            .m_130940_(ChatFormatting.RED);

                    player.m_5661_(message, true);
                }

                return;
            }

            var stack = event.getItemStack();

            // Only a sneaking player holding a golden award retires a villager here, and only one
            // that retire() accepts; any other interaction falls through to vanilla.
            if (!player.m_6144_() || !stack.m_150930_(ModItems.GOLDEN_AWARD.get())
                    || villager.m_7141_().m_35571_().equals(VillagerProfession.f_35596_)) {
                return;
            }

            // Creative players keep their award; everyone else spends one per retirement.
            if (!player.m_7500_()) {
                stack.m_41774_(1);
            }

            // Cancelling with SUCCESS stops the vanilla interaction, so sneaking with an award
            // never opens the trade screen.
            cancel(event, InteractionResult.SUCCESS);
            VillagerUtils.retire(villager);
        }
    }

    private static void cancel(PlayerInteractEvent.EntityInteract event, InteractionResult result) {
        event.setCanceled(true);
        event.setCancellationResult(result);
    }

}
