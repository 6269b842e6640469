// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.util.context.ContextKey;
import net.minecraft.world.entity.Entity;

public interface LootContextParams {
    ContextKey<Entity> THIS_ENTITY = new ContextKey<>();
    ContextKey<Entity> ATTACKING_ENTITY = new ContextKey<>();
}
