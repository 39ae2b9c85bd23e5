/*
 * Item base that uses the given name as the registry name and passes it, prefixed with
 * "recoveryhungertweaks.", to func_77655_b.
 */
package com.veldemex.recoveryhungertweaks.item;

import net.minecraft.item.Item;

public class ItemBase extends Item {

    public ItemBase(String name) {
        func_77655_b("recoveryhungertweaks." + name);
        setRegistryName(name);
    }
}
