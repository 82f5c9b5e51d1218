/*
 * Tests the villager retirement rules by posting Forge events to villagers and a player, then
 * reading back their state. Weaving runs boot when the JUnit launcher session opens. Before each
 * test, start then runs the full server start against a fresh temporary world folder, so the
 * config falls back to its default unless a test writes a file. The trade and rightClick helpers
 * drive the events. The tests then check persistent data, profession, the trade screen flag,
 * unhappyCounter, and the contents of the brain and the level's set.
 */
package fox.mods.retired_sorry;

import static fox.mods.retired_sorry.util.VillagerUtils.*;
import static net.minecraft.world.entity.npc.VillagerProfession.*;
import static org.junit.jupiter.api.Assertions.*;

import fox.mods.retired_sorry.init.ModItems;
import java.nio.file.*;
import java.util.Set;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.*;
import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;
import org.junit.platform.launcher.*;

class JobsTest {

    // Weaves before the villager loads.
    public static class Weaving implements LauncherSessionListener {
        public void launcherSessionOpened(LauncherSession session) {
            // start calls boot again for every test, but boot returns at once when a transformer
            // already exists, so only the first call sets anything up.
            standin.Server.boot();
        }
    }

    /**
     * By default JUnit makes a new instance for each test method, so every test gets a fresh
     * level, player and set of villagers.
     */
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);
    /**
     * This is a farmer at level 5, while nitwit below gets the profession named "nitwit".
     */
    final Villager villager = new Villager(level, new VillagerData(new VillagerProfession("farmer"), 5));
    final Villager nitwit = new Villager(level, new VillagerData(f_35596_, 5));

    @TempDir
    Path world;

    @BeforeEach
    void start() throws Exception {
        // The new folder has no config file, so maxTrades loads its default of 10. EVENT_BUS is a
        // static set, so registering the handler class again adds no second copy.
        standin.Server.start(world);
    }

    void trade(Villager villager, int trades) {
        for (int i = 0; i < trades; i++) MinecraftForge.EVENT_BUS.post(new TradeWithVillagerEvent(player, villager));
    }

    /**
     * Returns true only when a handler canceled the click, set SUCCESS and took exactly one award;
     * with awards 2, for example, the stack must end at 1. An uncanceled click opens trading
     * instead.
     */
    boolean rightClick(Villager villager, int awards) {
        var stack = new ItemStack(ModItems.GOLDEN_AWARD.get(), awards);
        var event = new PlayerInteractEvent.EntityInteract(player, stack, villager);
        MinecraftForge.EVENT_BUS.post(event);
        if (!event.isCanceled()) villager.startTrading(player);
        return event.isCanceled() && event.result.name().equals("SUCCESS") && stack.count == awards - 1;
    }

    @Test
    void load() {
        assertEquals(32, ModItems.GOLDEN_AWARD.get().properties.maxStack);
    }

    @Test
    void config() throws Exception {
        // start reads each registered config from serverconfig, so this file name must match the
        // one the mod registers. The second start then loads 3, and three trades are enough to
        // retire the villager.
        Files.writeString(Files.createDirectory(world.resolve("serverconfig")).resolve("retired_sorry.toml"), "maxTrades = 3");
        standin.Server.start(world);
        trade(villager, 3);
        assertTrue(isRetired(villager));
    }

    @Test
    void retireByTrading() {
        // Despite the variable name, this villager has profession "none" at level 4.
        var apprentice = new Villager(level, new VillagerData(f_35585_, 4));
        trade(villager, 9);
        trade(nitwit, 10);
        trade(apprentice, 10);
        // Nine trades stay under the default limit of 10. Ten trades retire neither the nitwit nor
        // the "none" villager, and the "none" villager gains no persistent data.
        assertFalse(isRetired(villager) || isRetired(nitwit) || !apprentice.getPersistentData().isEmpty());
        // The flag is set by hand so the next check can show that the retiring trade closes the
        // screen.
        player.tradeScreen = true;
        trade(villager, 1);
        // The tenth trade turns the farmer's profession into "none".
        assertTrue(villager.m_7141_().m_35571_() == f_35585_ && !player.tradeScreen);
    }

    @Test
    void retiredSpokenTo() {
        retire(villager);
        rightClick(villager, 0);
        // The expected text is the colour, a space and then the translation key, which is how
        // Component's m_130940_ builds it.
        assertEquals("RED component.retired_sorry.retired", player.actionBar.text());
        assertFalse(player.tradeScreen);
    }

    @Test
    void goldenAward() {
        assertFalse(rightClick(villager, 1));
        player.sneaking = true;
        assertFalse(rightClick(villager, 0) || rightClick(nitwit, 1));
        // The flag is reset because any uncanceled click above opens the trade screen inside
        // rightClick, which would hide whether the award leaves it closed.
        player.tradeScreen = false;
        assertTrue(rightClick(villager, 2) && isRetired(villager) && !player.tradeScreen);
        player.creative = true;
        villager.getPersistentData().clear();
        // The villager retires here, yet rightClick must return false, so in creative mode its
        // three checks do not all hold.
        assertTrue(!rightClick(villager, 1) && isRetired(villager));
    }

    @Test
    void tradeScreenRefused() {
        retire(villager);
        villager.startTrading(player);
        // 40 is the value that Villager's m_35319_ stores in unhappyCounter.
        assertTrue(villager.unhappyCounter == 40 && !player.tradeScreen);
    }

    @Test
    void professionKept() {
        var farmer = villager.m_7141_();
        retire(villager);
        villager.setVillagerData(farmer);
        nitwit.setVillagerData(farmer);
        // Setting the farmer data back does not stick on the retired villager, which keeps "none"
        // and counter 40, while the same call on the nitwit goes through.
        assertTrue(villager.m_7141_().m_35571_() == f_35585_ && villager.unhappyCounter == 40 && nitwit.m_7141_() == farmer);
    }

    @Test
    void workstationReleased() {
        retire(villager);
        for (var claimant : new Villager[] {villager, nitwit}) {
            // Both the level's set and the memory entry point at the claimant itself.
            level.m_8904_().add(claimant);
            claimant.m_6274_().put(MemoryModuleType.f_26360_, new Villager.GlobalPos(claimant));
            claimant.customServerAiStep();
        }
        // After one AI step, only the retired villager has lost both its memory entry and its
        // place in the set.
        assertTrue(villager.m_6274_().isEmpty() && !nitwit.m_6274_().isEmpty() && level.m_8904_().equals(Set.of(nitwit)));
    }

}
