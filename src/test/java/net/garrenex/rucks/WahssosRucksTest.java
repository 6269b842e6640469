/*
 * Checks what the mod changes by building game objects directly and then firing its events or
 * running loot functions. The tests cover registry keys, the combat tab listing, per-tick effects
 * for a ruck wearer, the tier read from the chest slot and trim, and how Fortune, Looting and
 * experience scale with a worn ruck's tier. Two helpers build a player wearing a chest item at a
 * chosen x and read a tier from a trimmed netherite ruck. The expected counts differ from what
 * ApplyBonusCount and EnchantedCountIncreaseFunction compute on their own, so they hold only while
 * the mod's code acts on those functions.
 */
package net.garrenex.rucks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.*;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.garrenex.rucks.registry.*;
import net.garrenex.rucks.util.RuckTier;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.equipment.trim.*;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.*;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.*;

class WahssosRucksTest {

    /**
     * Gives a fresh player the chest item and places it at (x, 0, 0), so the experience test can
     * set each wearer's distance from the origin.
     */
    private static ServerPlayer wearing(Item chest, double x) {
        var player = new ServerPlayer();
        player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(chest));
        player.setPos(new Vec3(x, 0, 0));
        return player;
    }

    /**
     * Reads the tier from a netherite ruck stack that carries a trim of the given pattern, with no
     * player involved.
     */
    private static RuckTier trimmed(Holder<TrimPattern> pattern) {
        var ruck = new ItemStack(ModItems.NETHERITE_RUCK);
        ruck.set(DataComponents.TRIM, new ArmorTrim(pattern));
        return RuckTier.fromChestStack(ruck);
    }

    @Test
    void registersTheRucksAndTheEffect() {
        // Compares the joined string, so namespaces, paths and the order item, item, effect must
        // all match.
        assertEquals("[wahssos_rucks:diamond_ruck, wahssos_rucks:netherite_ruck, wahssos_rucks:rucks_luck]", List.of(
                BuiltInRegistries.ITEM.getKey(ModItems.DIAMOND_RUCK), BuiltInRegistries.ITEM.getKey(ModItems.NETHERITE_RUCK),
                BuiltInRegistries.MOB_EFFECT.getKey(ModEffects.RUCKS_LUCK_EFFECT)).toString());
    }

    @Test
    void combatTabGetsDiamondThenNetherite() {
        List<Item> added = new ArrayList<>();
        // Fires the combat tab's event with an output that records each stack's item, so the list
        // shows both what was added and in which order.
        CreativeModeTabEvents.modifyOutputEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB,
                Identifier.withDefaultNamespace("combat"))).invoker().modifyOutput(stack -> added.add(stack.getItem()));
        assertEquals(List.of(ModItems.DIAMOND_RUCK, ModItems.NETHERITE_RUCK), added);
    }

    @Test
    void tickGivesOnlyAWearerItsTiersEffects() {
        var server = new MinecraftServer();
        var bare = new ServerPlayer();
        var wearer = wearing(ModItems.NETHERITE_RUCK, 0);
        // One player wears nothing and one wears the netherite ruck, and a single end-of-tick call
        // must touch only the wearer.
        server.getPlayerList().getPlayers().addAll(List.of(bare, wearer));
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        // Expects exactly three instances in the order they were added: the mod's luck at
        // amplifier 1, slowness at 1 and mining fatigue at 0. Each lasts 40 ticks and is ambient,
        // not visible, with its icon shown.
        assertEquals(List.of(new MobEffectInstance(ModEffects.RUCKS_LUCK, 40, 1, true, false, true),
                new MobEffectInstance(MobEffects.SLOWNESS, 40, 1, true, false, true),
                new MobEffectInstance(MobEffects.MINING_FATIGUE, 40, 0, true, false, true)), List.copyOf(wearer.getActiveEffects()));
        assertEquals(0, bare.getActiveEffects().size());
    }

    @Test
    void tierFromTheChestSlotAndTheSilenceTrim() {
        // A plain item gives NONE. The two trim patterns are equal values, so only the holder's
        // key decides: the silence key gives NETHERITE_SILENCE and a keyless direct holder gives
        // plain NETHERITE.
        assertEquals(List.of(RuckTier.NONE, RuckTier.NETHERITE_SILENCE, RuckTier.NETHERITE),
                List.of(RuckTier.fromEntity(wearing(new Item(new Item.Properties()), 0)),
                        trimmed(new Holder.Reference<>(TrimPatterns.SILENCE, new TrimPattern())), trimmed(Holder.direct(new TrimPattern()))));
    }

    @Test
    void fortuneBonusScaledOnlyForAWearer() {
        var byWearer = new LootContext(Map.of(LootContextParams.THIS_ENTITY, wearing(ModItems.NETHERITE_RUCK, 0)));
        // Fortune III on a one-item drop: ApplyBonusCount alone adds 3, making 4, but a netherite
        // wearer as THIS_ENTITY triples the bonus to 9, for 10.
        assertEquals(1 + 3 * 3, new ApplyBonusCount(3).run(new ItemStack(ModItems.DIAMOND_RUCK), byWearer).getCount());
        // With no THIS_ENTITY the bonus stays 3, giving 4.
        assertEquals(1 + 3, new ApplyBonusCount(3).run(new ItemStack(ModItems.DIAMOND_RUCK), new LootContext(Map.of())).getCount());
    }

    @Test
    void lootingAdditionScaledForAKillerWearingARuck() {
        var byWearer = new LootContext(Map.of(LootContextParams.ATTACKING_ENTITY, wearing(ModItems.DIAMOND_RUCK, 0)));
        // Looting III with value 1 adds round(3 × 1) = 3, and a killer wearing the diamond ruck
        // doubles that to 6, for 7.
        assertEquals(1 + 3 * 2, new EnchantedCountIncreaseFunction(3, 1).run(new ItemStack(ModItems.DIAMOND_RUCK), byWearer).getCount());
    }

    @Test
    void experienceScaledByTheBestTierWithinSixteenBlocks() {
        var level = new ServerLevel();
        // The diamond wearer sits exactly 16 blocks out and the netherite wearer at 16.01, just
        // past it.
        level.players().addAll(List.of(wearing(ModItems.DIAMOND_RUCK, 16), wearing(ModItems.NETHERITE_RUCK, 16.01)));
        // Only the diamond wearer counts, so 16 lies inside the range and 7 doubles to 14.
        ExperienceOrb.award(level, Vec3.ZERO, 7);
        // A negative amount passes through unscaled as -5.
        ExperienceOrb.award(level, Vec3.ZERO, -5);
        // Brings the netherite wearer to the origin, so both tiers are now in range.
        level.players().get(1).setPos(Vec3.ZERO);
        // The best tier wins: netherite triples 7 to 21 instead of diamond doubling it.
        ExperienceOrb.award(level, Vec3.ZERO, 7);
        // ExperienceOrb.award adds one orb per call, so the three values follow the three awards
        // in order.
        assertEquals(List.of(14, -5, 21), level.getAllEntities().stream().map(orb -> ((ExperienceOrb) orb).getValue()).toList());
    }
}
