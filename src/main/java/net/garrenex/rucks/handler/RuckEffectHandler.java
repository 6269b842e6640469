package net.garrenex.rucks.handler;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.garrenex.rucks.registry.ModEffects;
import net.garrenex.rucks.util.RuckTier;

/**
 * Server tick handler that keeps the active Ruck's passive buffs + debuffs
 * applied to the player. Effects are re-applied every tick with a 40-tick
 * duration, so they expire shortly after unequipping.
 */
public final class RuckEffectHandler {

    /**
     * Forty ticks is two seconds at the normal twenty ticks per second, so an effect can outlive
     * the unequip by up to that long.
     */
    private static final int REFRESH_TICKS = 40;

    private RuckEffectHandler() {}

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(RuckEffectHandler::onEndTick);
    }

    private static void onEndTick(MinecraftServer server) {
        // Runs once per server tick for every online player; a player without a Ruck is skipped,
        // and whatever they still have simply runs out.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            RuckTier tier = RuckTier.fromEntity(player);
            if (!tier.isActive()) continue;

            player.addEffect(RuckTier.shortInstance(
                    ModEffects.RUCKS_LUCK, tier.rucksLuckAmplifier, REFRESH_TICKS));
            player.addEffect(RuckTier.shortInstance(
                    MobEffects.SLOWNESS, tier.slownessAmplifier, REFRESH_TICKS));
            player.addEffect(RuckTier.shortInstance(
                    MobEffects.MINING_FATIGUE, tier.miningFatigueAmplifier, REFRESH_TICKS));
        }
    }
}
