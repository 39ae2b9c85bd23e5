// Stand-in for Minecraft's MinecraftServer: its world, command handler and console; players join it.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.common.Loader;

public class MinecraftServer implements ICommandSender {
	public final WorldServer world = new WorldServer();
	private final CommandHandler commandManager = new CommandHandler(this);
	/** What the server console was told. */
	public final List<ITextComponent> console = new ArrayList<>();

	public CommandHandler func_71187_D() { return commandManager; }

	/** A player joins: on a client, the client player is made and joined first; then EntityJoinWorldEvent. */
	public EntityPlayerMP join(String name) {
		EntityPlayerMP player = new EntityPlayerMP(world, name);
		if (Loader.side().isClient()) Minecraft.func_71410_x().field_71439_g = new EntityPlayerSP(new World(true), player);
		MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(player, world));
		return player;
	}

	@Override
	public void func_145747_a(ITextComponent message) { console.add(message); }

	@Override
	public boolean func_70003_b(int permLevel, String commandName) { return true; }

	@Override
	public String func_70005_c_() { return "Server"; }
}
