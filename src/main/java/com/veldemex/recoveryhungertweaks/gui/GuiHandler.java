/*
 * Maps GUI id 1 to the Health Box: the server gets a ContainerHealthBox for the player, and the
 * client gets a GuiHealthBox screen, which builds its own container. Any other id gives null on
 * both sides, and the world and coordinates go unused.
 */
package com.veldemex.recoveryhungertweaks.gui;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

/**
 * Gives the Health Box container (server) and screen (client) for GUI id 1.
 */
public class GuiHandler implements IGuiHandler {

    public static final int HEALTH_BOX = 1;

    @Override
    public Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == HEALTH_BOX ? new ContainerHealthBox(player) : null;
    }

    @Override
    public Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z) {
        return id == HEALTH_BOX ? new GuiHealthBox(player) : null;
    }
}
