package net.garrenex.rucks.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.EnchantedCountIncreaseFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.garrenex.rucks.util.RuckTier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Scales the Looting bonus by the Ruck's multiplier.
 *
 * <p>We grab the first stored float in {@code EnchantedCountIncreaseFunction.run}
 * (the random addition) and scale it by the killer's Ruck multiplier.</p>
 */
@Mixin(EnchantedCountIncreaseFunction.class)
public abstract class EnchantedCountIncreaseFunctionMixin {

    /**
     * ordinal 0 picks the first float stored in run, the random addition taken before it is added
     * to the stack count.
     */
    @ModifyVariable(method = "run", at = @At("STORE"), ordinal = 0)
    private float wahssosRucks$scaleLootingBonus(float addition, ItemStack stack, LootContext ctx) {
        Entity killer = ctx.getOptionalParameter(LootContextParams.ATTACKING_ENTITY);
        // Covers a missing attacker as well as one that is not living; in both cases the addition
        // is returned unchanged.
        if (!(killer instanceof LivingEntity living)) return addition;

        RuckTier tier = RuckTier.fromEntity(living);
        if (!tier.isActive()) return addition;

        // Example: a rolled addition of 1.5 with NETHERITE's 3.0 becomes 4.5, and run then adds it
        // to the count.
        return addition * tier.multiplier;
    }
}
