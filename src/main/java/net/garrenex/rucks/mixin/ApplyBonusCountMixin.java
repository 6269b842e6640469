package net.garrenex.rucks.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.garrenex.rucks.util.RuckTier;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Scales the Fortune bonus by the Ruck's multiplier.
 *
 * <p>The stored count minus {@code stack.getCount()} is the total bonus. We
 * multiply that difference by the Ruck multiplier and re-add the base count.</p>
 */
@Mixin(ApplyBonusCount.class)
public abstract class ApplyBonusCountMixin {

    /**
     * ordinal 1 picks the second int local stored in run, the count after the Fortune formula has
     * been applied.
     */
    @ModifyVariable(method = "run", at = @At("STORE"), ordinal = 1)
    private int wahssosRucks$scaleFortuneBonus(int newCount, ItemStack itemStack, LootContext ctx) {
        // THIS_ENTITY may be absent or not a living entity; breaker then returns null, fromEntity
        // gives NONE, and the count is left as it was.
        RuckTier tier = RuckTier.fromEntity(breaker(ctx));
        if (!tier.isActive()) return newCount;

        int base = itemStack.getCount();
        int bonus = newCount - base;
        // With no bonus, or a negative one, nothing is scaled, so a Ruck never lowers a drop.
        if (bonus <= 0) return newCount;

        // Example: base 1, new count 4 and multiplier 3 give 1 + round(3 × 3) = 10.
        return base + Math.round(bonus * tier.multiplier);
    }

    private static LivingEntity breaker(LootContext ctx) {
        Entity e = ctx.getOptionalParameter(LootContextParams.THIS_ENTITY);
        return e instanceof LivingEntity living ? living : null;
    }
}
