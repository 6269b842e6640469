// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<T, Identifier> keys = new HashMap<>();
    public static <T> T register(Registry<T> registry, ResourceKey<T> key, T value) { return registerForHolder(registry, key, value).value(); }
    public static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
        // Registering again just overwrites the entry here, while Minecraft's registries reject a
        // duplicate key.
        registry.keys.put(value, key.identifier());
        return new Holder.Reference<>(key, value);
    }
    public Identifier getKey(T value) { return keys.get(value); }
}
