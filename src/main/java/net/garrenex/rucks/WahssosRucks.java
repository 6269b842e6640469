package net.garrenex.rucks;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.garrenex.rucks.handler.RuckEffectHandler;
import net.garrenex.rucks.registry.ModEffects;
import net.garrenex.rucks.registry.ModItems;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common entrypoint. Registers items + custom mob effect, wires the creative
 * tab membership, and boots the passive effect tick handler.
 *
 * Passive yield bonuses (Fortune, Looting, XP-orb multiplier) are applied by
 * vanilla mixins in {@code net.garrenex.rucks.mixin}.
 */
public class WahssosRucks implements ModInitializer {

    public static final String MOD_ID = "wahssos_rucks";
    public static final Logger LOGGER = LoggerFactory.getLogger("Garrenex's Rucks");

    @Override
    public void onInitialize() {
        LOGGER.info("[Garrenex's Rucks] Initializing...");

        // Register items and the shared mob effect.
        ModItems.init();
        // Items are registered before the effect and before the tick handler, so the static fields
        // the handler and the mixins compare against already exist when the first tick runs.
        ModEffects.init();

        // Per-player effect loop (Ruck's Luck, Slowness, Mining Fatigue).
        RuckEffectHandler.register();

        // Add rucks to the vanilla Combat tab's display list.
        ResourceKey<CreativeModeTab> combat = ResourceKey.create(
                Registries.CREATIVE_MODE_TAB,
                Identifier.withDefaultNamespace("combat"));

        // The callback runs whenever the Combat tab rebuilds its contents; both stacks are
        // appended after the vanilla entries, diamond first.
        CreativeModeTabEvents.modifyOutputEvent(combat).register(out -> {
            out.accept(new ItemStack(ModItems.DIAMOND_RUCK));
            out.accept(new ItemStack(ModItems.NETHERITE_RUCK));
        });

        LOGGER.info("[Garrenex's Rucks] Ready.");
    }
}
