// Stand-in for Minecraft.
package net.minecraft.sounds;

import net.minecraft.core.Holder;

public interface SoundEvents {
    Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = Holder.direct(new SoundEvent());
    Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = Holder.direct(new SoundEvent());
}
