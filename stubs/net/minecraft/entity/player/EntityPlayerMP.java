// Stand-in for Minecraft's EntityPlayerMP: the server's player, its op level, its connection and the client joined to it.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public class EntityPlayerMP extends EntityPlayer {
	public final NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);
	/** The client player joined to this one; null when no client is connected. */
	public EntityPlayerSP client;
	/** Op level: 0 for a plain player, 2 and up for an operator. */
	public int opLevel;

	public EntityPlayerMP(World world, String name) { super(world, name); }

	@Override
	public boolean func_70003_b(int permLevel, String commandName) { return opLevel >= permLevel; }

	/** The mod's GUI handler gives the container; the joined client is shown its screen. */
	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		Object container = handler.getServerGuiElement(modGuiId, this, world, x, y, z);
		if (container == null) return;
		field_71070_bA = (Container) container;
		// The screen is set here directly; FML sends the client a packet to open it.
		if (client != null) {
			Minecraft.func_71410_x().func_147108_a((GuiScreen) handler.getClientGuiElement(modGuiId, client, client.field_70170_p, x, y, z));
		}
	}
}
