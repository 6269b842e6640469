package net.garrenex.rucks.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.phys.Vec3;
import net.garrenex.rucks.util.RuckTier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Multiplies XP orb spawns by the highest-tier Ruck worn by a player within
 * 16 blocks of the orb. Modifies the XP amount argument of {@code award}
 * before it spawns orbs.
 *
 * <p>We shortcut when no nearby player is Rucked and leave the amount unchanged.</p>
 */
@Mixin(ExperienceOrb.class)
public abstract class ExperienceOrbMixin {

    private static final double SEARCH_RADIUS = 16.0;

    @ModifyVariable(method = "award", at = @At("HEAD"), argsOnly = true)
    private static int wahssosRucks$multiplyXp(int value, ServerLevel level, Vec3 pos) {
        // A zero or negative amount is left alone, and the player search is skipped for it.
        if (value <= 0) return value;

        RuckTier best = RuckTier.NONE;
        for (ServerPlayer player : level.players()) {
            // Distances are compared squared, against 256, to avoid a square root; a player
            // exactly 16 blocks away still counts.
            if (player.position().distanceToSqr(pos) > SEARCH_RADIUS * SEARCH_RADIUS) continue;
            RuckTier tier = RuckTier.fromEntity(player);
            // The comparison is strict, so when tiers tie the first player found is kept; NONE's
            // 1.0 is never beaten by a player wearing no Ruck.
            if (tier.multiplier > best.multiplier) best = tier;
        }

        if (!best.isActive()) return value;
        // Example: 7 XP near a DIAMOND wearer gives round(7 × 2) = 14.
        return Math.round(value * best.multiplier);
    }
}
