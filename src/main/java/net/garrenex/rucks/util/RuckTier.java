package net.garrenex.rucks.util;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.trim.ArmorTrim;
import net.minecraft.world.item.equipment.trim.TrimPatterns;
import net.garrenex.rucks.registry.ModItems;

/**
 * The four effect tiers a Ruck can contribute based on what the player is
 * wearing. Shared across the effect handler, loot mixins, and the XP orb
 * mixin so every consumer reads the same source of truth.
 */
public enum RuckTier {

    /**
     * Column order is multiplier, then the Ruck's Luck, Slowness and Mining Fatigue amplifiers.
     * The -1 amplifiers on NONE are never applied, because every caller checks isActive first.
     */
    NONE(1.0f, -1, -1, -1),
    DIAMOND(2.0f, 0, 0, 0),
    /**
     * Mining Fatigue stays at zero, level I, for every active tier, while the other two amplifiers
     * rise with the tier.
     */
    NETHERITE(3.0f, 1, 1, 0),
    /** Netherite Ruck + Silence armor trim. */
    NETHERITE_SILENCE(4.0f, 2, 2, 0);

    /**
     * Every multiplier consumer uses this one value: the Fortune bonus, the Looting addition and
     * the XP amount.
     */
    public final float multiplier;
    public final int rucksLuckAmplifier;
    public final int slownessAmplifier;
    public final int miningFatigueAmplifier;

    RuckTier(float multiplier, int rucksLuckAmplifier, int slownessAmplifier, int miningFatigueAmplifier) {
        this.multiplier = multiplier;
        this.rucksLuckAmplifier = rucksLuckAmplifier;
        this.slownessAmplifier = slownessAmplifier;
        this.miningFatigueAmplifier = miningFatigueAmplifier;
    }

    public boolean isActive() {
        return this != NONE;
    }

    public static RuckTier fromEntity(LivingEntity entity) {
        if (entity == null) return NONE;
        // Only the chest slot is read, so a Ruck counts only while it is worn there.
        return fromChestStack(entity.getItemBySlot(EquipmentSlot.CHEST));
    }

    public static RuckTier fromChestStack(ItemStack chest) {
        if (chest == null || chest.isEmpty()) return NONE;
        // Items are compared by identity with the registered instances, so the same item type
        // counts regardless of name or components.
        if (chest.getItem() == ModItems.DIAMOND_RUCK) return DIAMOND;
        if (chest.getItem() == ModItems.NETHERITE_RUCK) {
            return hasSilenceTrim(chest) ? NETHERITE_SILENCE : NETHERITE;
        }
        return NONE;
    }

    private static boolean hasSilenceTrim(ItemStack stack) {
        // A stack without a trim component gives null, and the tier then stays at plain NETHERITE.
        ArmorTrim trim = stack.get(DataComponents.TRIM);
        if (trim == null) return false;
        return trim.pattern().is(TrimPatterns.SILENCE);
    }

    /**
     * Build a short, ambient mob-effect instance without particles. Short
     * duration keeps effects responsive when the user swaps armor.
     */
    public static MobEffectInstance shortInstance(
            Holder<MobEffect> effect,
            int amplifier,
            int durationTicks) {
        // The three flags set ambient on, particles off and the icon shown. The effect is ambient
        // and hides its particles, while the HUD icon still appears.
        return new MobEffectInstance(effect, durationTicks, amplifier,
                /* ambient */ true,
                /* showParticles */ false,
                /* showIcon */ true);
    }
}
