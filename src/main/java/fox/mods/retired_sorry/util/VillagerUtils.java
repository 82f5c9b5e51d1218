/*
 * Keeps retirement state in the villager's persistent data: a "retired" flag and a
 * "maxLevelTrades" counter that only grows at level 5. Trade handling calls increaseTrades and
 * then shouldRetire. The retire method sets the flag, moves the villager to f_35585_, releases its
 * job site and plays effects. The mixin reads isRetired and calls setUnhappy and releaseJobSite.
 */
package fox.mods.retired_sorry.util;

import fox.mods.retired_sorry.RetiredSorry;
import fox.mods.retired_sorry.config.ModConfiguration;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerProfession;

public class VillagerUtils {

    /**
     * Returns false for a villager that is already retired, is f_35596_, or is below level 5;
     * otherwise it compares the counter with the config, so with maxTrades 10 the tenth counted
     * trade returns true.
     */
    public static boolean shouldRetire(Villager villager) {
        if (isRetired(villager)) {
            return false;
        }

        if (villager.m_7141_().m_35571_().equals(VillagerProfession.f_35596_)) {
            return false;
        }

        if (villager.m_7141_().m_35576_() < 5) { // Max Villager Level 5
            return false;
        }

        return VillagerUtils.getTrades(villager) >= ModConfiguration.maxTrades;
    }

    public static void increaseTrades(Villager villager) {
        // Trades below level 5 are not counted, so the counter measures only max-level trades.
        if (villager.m_7141_().m_35576_() >= 5) {
            var data = villager.getPersistentData();
            var count = VillagerUtils.getTrades(villager);

            data.m_128405_("maxLevelTrades", count + 1);
        }
    }

    public static int getTrades(Villager villager) {
        // Below level 5 this reports 0, whatever value is stored.
        if (villager.m_7141_().m_35576_() < 5) {
            return 0;
        }

        return villager.getPersistentData().m_128451_("maxLevelTrades");
    }

    public static boolean isRetired(Villager villager) {
        return villager.getPersistentData().m_128471_("retired");
    }

    public static void retire(Villager villager) {
        if (VillagerUtils.isRetired(villager)) {
            return;
        }

        // An f_35596_ villager is never marked, matching the same exclusion in shouldRetire.
        if (villager.m_7141_().m_35571_().equals(VillagerProfession.f_35596_)) {
            return;
        }

        // The flag is written before the profession change, so every isRetired check made from
        // here on already sees the villager as retired.
        villager.getPersistentData().m_128379_("retired", true);

        RetiredSorry.LOGGER.info("Villager {} has retired.", villager);

        villager.m_34375_(villager.m_7141_().m_35565_(VillagerProfession.f_35585_));
        VillagerUtils.releaseJobSite(villager);

        if (!villager.m_9236_().m_5776_()) {
            villager.m_5496_(SoundEvents.f_12509_, 1, 1);
        }

        // The particle burst and the m_35483_ call only run when the level is a ServerLevel.
        if (villager.m_9236_() instanceof ServerLevel level) {
            villager.m_35483_(level);

            level.m_8767_(ParticleTypes.f_123748_, villager.m_20185_(), villager.m_20186_(), villager.m_20189_(), 10,
                    0.5, 0.5, 0.5, 1);
        }
    }

    public static void releaseJobSite(Villager villager) {
        var brain = villager.m_6274_();

        // The stored position is read here, before the calls below act on f_26360_, so m_27154_
        // still gets the site's position.
        brain.m_21952_(MemoryModuleType.f_26360_).ifPresent(pos -> {
            if (villager.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_8904_().m_27154_(pos.m_122646_());
            }
        });

        // All four job-site memories are handled together, so no leftover memory points the
        // villager back at a site.
        brain.m_21936_(MemoryModuleType.f_26360_);
        brain.m_21936_(MemoryModuleType.f_26361_);
        brain.m_21936_(MemoryModuleType.f_26370_);
        brain.m_21936_(MemoryModuleType.f_26371_);

        villager.m_21573_().m_26573_();
    }

    public static void setUnhappy(Villager villager) {
        // Used on every refused trade or profession change; the sound plays only when m_5776_ is
        // false.
        villager.m_35319_(40);

        if (!villager.m_9236_().m_5776_()) {
            villager.m_5496_(SoundEvents.f_12507_, 1, 1);
        }
    }

}
