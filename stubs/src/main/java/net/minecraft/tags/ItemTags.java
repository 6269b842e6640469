// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public interface ItemTags {
    TagKey<Item> REPAIRS_DIAMOND_ARMOR = new TagKey<>(Registries.ITEM, Identifier.withDefaultNamespace("repairs_diamond_armor"));
    TagKey<Item> REPAIRS_NETHERITE_ARMOR = new TagKey<>(Registries.ITEM, Identifier.withDefaultNamespace("repairs_netherite_armor"));
}
