// Stand-in for Minecraft.
package net.minecraft.world.item.equipment.trim;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.*;

public interface TrimPatterns {
    ResourceKey<TrimPattern> SILENCE = ResourceKey.create(Registries.TRIM_PATTERN, Identifier.withDefaultNamespace("silence"));
}
