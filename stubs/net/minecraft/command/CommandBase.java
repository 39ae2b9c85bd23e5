// Stand-in for Minecraft's CommandBase: permission check and the argument helpers.
package net.minecraft.command;

import java.util.List;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;

public abstract class CommandBase {
	public abstract String func_71517_b();

	public abstract String func_71518_a(ICommandSender sender);

	/**
	 * Abstract in this stub, as is the permission level below; Minecraft's CommandBase gives no
	 * aliases and level 4 by default.
	 */
	public abstract List<String> func_71514_a();

	public abstract int func_82362_a();

	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;

	public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
		return sender.func_70003_b(func_82362_a(), func_71517_b());
	}

	public static int func_180528_a(String input, int min) throws NumberInvalidException {
		int value;
		try {
			value = Integer.parseInt(input);
		} catch (NumberFormatException e) {
			throw new NumberInvalidException("commands.generic.num.invalid", input);
		}
		if (value < min) throw new NumberInvalidException("commands.generic.num.tooSmall", value, min);
		return value;
	}

	public static EntityPlayerMP func_71521_c(ICommandSender sender) throws PlayerNotFoundException {
		if (sender instanceof EntityPlayerMP) return (EntityPlayerMP) sender;
		throw new PlayerNotFoundException("commands.generic.player.unspecified");
	}
}
