// Stand-in for Minecraft's EntityPlayerSP: the client's player on a remote world, joined to its server player.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class EntityPlayerSP extends EntityPlayer {
	public final EntityPlayerMP serverPlayer;

	public EntityPlayerSP(World world, EntityPlayerMP serverPlayer) {
		super(world, serverPlayer.func_70005_c_());
		this.serverPlayer = serverPlayer;
		serverPlayer.client = this;
	}

	@Override
	public boolean func_70003_b(int permLevel, String commandName) { return false; }
}
