/*
 * Creates and registers one beneficial mob effect under the mod namespace when the static fields
 * run, and exposes the registered holder that RuckEffectHandler applies to players every tick. The
 * empty init() only forces the class to load, so registration happens during mod startup.
 */
package net.garrenex.rucks.registry;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.garrenex.rucks.WahssosRucks;

public final class ModEffects {

    public static final Identifier RUCKS_LUCK_ID =
            Identifier.fromNamespaceAndPath(WahssosRucks.MOD_ID, "rucks_luck");

    public static final ResourceKey<MobEffect> RUCKS_LUCK_KEY =
            ResourceKey.create(Registries.MOB_EFFECT, RUCKS_LUCK_ID);

    public static final MobEffect RUCKS_LUCK_EFFECT = new MobEffect(MobEffectCategory.BENEFICIAL, 0xE5C158) {};

    /**
     * Registration returns a Holder, the form that MobEffectInstance accepts, so callers use this
     * field and never the raw effect.
     */
    public static final Holder<MobEffect> RUCKS_LUCK = Registry.registerForHolder(
            BuiltInRegistries.MOB_EFFECT,
            RUCKS_LUCK_KEY,
            RUCKS_LUCK_EFFECT);

    private ModEffects() {}

    /**
     * Touches the static registration so all deferred fields are initialized.
     */
    public static void init() {}
}
