// Stand-in for Minecraft.
package net.minecraft.world.level.storage.loot;

import java.util.Map;
import net.minecraft.util.context.ContextKey;

public class LootContext {
    private final Map<ContextKey<?>, ?> parameters;
    public LootContext(Map<ContextKey<?>, ?> parameters) { this.parameters = parameters; }
    public <T> T getOptionalParameter(ContextKey<T> key) { return (T) parameters.get(key); }
}
