/*
 * Hooks three Villager methods so that the retired flag kept by VillagerUtils is enforced. A
 * retired villager refuses a change to any profession other than f_35585_, and refuses to start
 * trading; each refusal calls setUnhappy instead. After each server AI step, a retired villager
 * gives up any job-site memory it holds.
 */
package fox.mods.retired_sorry.mixin;

import fox.mods.retired_sorry.util.VillagerUtils;

import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Villager.class)
public abstract class VillagerMixin {

    @Inject(method = "setVillagerData", at = @At("HEAD"), cancellable = true)
    private void sorry_retired$onSetVillagerData(VillagerData data, CallbackInfo ci) {
        var self = (Villager) (Object) this;
        var oldProf = self.m_7141_().m_35571_();
        var newProf = data.m_35571_();

        // An update that keeps the profession, or one to f_35585_, always passes, so a retired
        // villager can still be given f_35585_.
        if (oldProf == newProf || newProf == VillagerProfession.f_35585_) {
            return;
        }

        if (!VillagerUtils.isRetired(self)) {
            return;
        }

        VillagerUtils.setUnhappy(self);
        // Cancelling at the head means the new data is never applied and the old profession stays.
        ci.cancel();
    }

    @Inject(method = "startTrading", at = @At("HEAD"), cancellable = true)
    private void sorry_retired$onStartTrading(Player player, CallbackInfo ci) {
        var self = (Villager) (Object) this;

        if (!VillagerUtils.isRetired(self)) {
            return;
        }

        VillagerUtils.setUnhappy(self);
        // Cancelling here stops the trading method body from running at all for a retired
        // villager.
        ci.cancel();
    }

    /*
     * If the Villager is retired and still remembers a job site, this
     * method releases it on each server AI step.
     */
    @Inject(method = "customServerAiStep", at = @At("TAIL"))
    private void sorry_retired$onAiStep(CallbackInfo ci) {
        var self = (Villager) (Object) this;

        if (!VillagerUtils.isRetired(self)) {
            return;
        }

        var brain = self.m_6274_();

        // This check runs on every step, so if f_26360_ or f_26361_ is set again after retirement,
        // releaseJobSite clears it again.
        if (brain.m_21874_(MemoryModuleType.f_26360_) || brain.m_21874_(MemoryModuleType.f_26361_)) {
            VillagerUtils.releaseJobSite(self);
        }
    }
}
