/*
 * Registers the two Ruck chestplate items under the mod namespace when the class loads. Both are
 * built through register(). RuckTier matches worn items against these fields by identity, and the
 * entrypoint adds both to the Combat tab. onInitialize calls the empty init() first so both items
 * exist before the tick handler and mixins read them.
 */
package net.garrenex.rucks.registry;

import java.util.function.UnaryOperator;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.equipment.ArmorType;
import net.garrenex.rucks.WahssosRucks;

public final class ModItems {

    public static final Item DIAMOND_RUCK = register("diamond_ruck", properties -> properties
            .stacksTo(1)
            .humanoidArmor(ModArmorMaterials.DIAMOND_RUCK, ArmorType.CHESTPLATE));

    public static final Item NETHERITE_RUCK = register("netherite_ruck", properties -> properties
            .stacksTo(1)
            .fireResistant()
            .humanoidArmor(ModArmorMaterials.NETHERITE_RUCK, ArmorType.CHESTPLATE));

    private ModItems() {}

    private static Item register(String name, UnaryOperator<Item.Properties> customizer) {
        ResourceKey<Item> key = ResourceKey.create(
                Registries.ITEM,
                Identifier.fromNamespaceAndPath(WahssosRucks.MOD_ID, name));

        // setId runs before the customizer, so the properties already carry the registry key that
        // the Item is built from and registered under.
        Item.Properties properties = customizer.apply(new Item.Properties().setId(key));
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(properties));
    }

    /**
     * Touches the static registration so all deferred fields are initialized.
     */
    public static void init() {}
}
