// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public interface MobEffects {
    Holder<MobEffect> SLOWNESS = register("slowness");
    Holder<MobEffect> MINING_FATIGUE = register("mining_fatigue");
    private static Holder<MobEffect> register(String name) {
        // No attribute modifiers are set here, while in the game slowness lowers movement speed.
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceKey.create(Registries.MOB_EFFECT,
                Identifier.withDefaultNamespace(name)), new MobEffect(MobEffectCategory.HARMFUL, 0));
    }
}
