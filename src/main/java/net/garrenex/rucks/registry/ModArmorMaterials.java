/*
 * Defines the two chestplate-only armor materials for the diamond and netherite rucks. Each one
 * bundles durability, chest defense, enchantability, equip sound, toughness, knockback resistance,
 * repair tag and an equipment asset key, and one helper builds every asset key in the mod's
 * namespace.
 */
package net.garrenex.rucks.registry;

import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.equipment.ArmorMaterial;
import net.minecraft.world.item.equipment.ArmorType;
import net.minecraft.world.item.equipment.EquipmentAsset;
import net.minecraft.world.item.equipment.EquipmentAssets;
import net.garrenex.rucks.WahssosRucks;

public final class ModArmorMaterials {

    /** The vanilla chestplate figures; the look is the equipment asset of the same name. */
    public static final ArmorMaterial DIAMOND_RUCK = new ArmorMaterial(33, Map.of(ArmorType.CHESTPLATE, 8), 10,
            SoundEvents.ARMOR_EQUIP_DIAMOND, 2.0f, 0.0f, ItemTags.REPAIRS_DIAMOND_ARMOR, asset("diamond_ruck"));

    /**
     * Same layout with the netherite figures: durability 37, enchantability 15, toughness 3.0 and
     * knockback resistance 0.1, while the chest defense stays at 8.
     */
    public static final ArmorMaterial NETHERITE_RUCK = new ArmorMaterial(37, Map.of(ArmorType.CHESTPLATE, 8), 15,
            SoundEvents.ARMOR_EQUIP_NETHERITE, 3.0f, 0.1f, ItemTags.REPAIRS_NETHERITE_ARMOR, asset("netherite_ruck"));

    private ModArmorMaterials() {}

    /**
     * Files the name under the equipment asset registry with WahssosRucks.MOD_ID as namespace, so
     * "netherite_ruck" becomes MOD_ID:netherite_ruck.
     */
    private static ResourceKey<EquipmentAsset> asset(String name) {
        return ResourceKey.create(EquipmentAssets.ROOT_ID, Identifier.fromNamespaceAndPath(WahssosRucks.MOD_ID, name));
    }
}
