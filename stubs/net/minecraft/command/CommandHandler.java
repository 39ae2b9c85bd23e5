// Stand-in for Minecraft's CommandHandler: finds a command by name or alias, checks permission, runs it, reports errors in red.
package net.minecraft.command;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;

public class CommandHandler {
	private final MinecraftServer server;
	private final Map<String, CommandBase> commands = new HashMap<>();

	public CommandHandler(MinecraftServer server) { this.server = server; }

	public CommandBase func_71560_a(CommandBase command) {
		commands.put(command.func_71517_b(), command);
		for (String alias : command.func_71514_a()) commands.putIfAbsent(alias, command);
		return command;
	}

	/**
	 * Unlike Minecraft's Forge-patched handler, this stub posts no CommandEvent and expands no
	 * player selectors.
	 */
	public int func_71556_a(ICommandSender sender, String rawCommand) {
		String[] words = rawCommand.trim().replaceFirst("^/", "").split(" +");
		CommandBase command = commands.get(words[0]);
		if (command == null) return error(sender, new TextComponentTranslation("commands.generic.notFound"));
		if (!command.func_184882_a(server, sender)) return error(sender, new TextComponentTranslation("commands.generic.permission"));
		try {
			command.func_184881_a(server, sender, Arrays.copyOfRange(words, 1, words.length));
			return 1;
		} catch (WrongUsageException e) {
			return error(sender, new TextComponentTranslation("commands.generic.usage", new TextComponentTranslation(e.getMessage(), e.func_74844_a())));
		} catch (CommandException e) {
			return error(sender, new TextComponentTranslation(e.getMessage(), e.func_74844_a()));
		}
	}

	private static int error(ICommandSender sender, ITextComponent message) {
		// Flattens the message to plain text behind a red code; Minecraft instead keeps the
		// component and colours its style red.
		sender.func_145747_a(new TextComponentString(TextFormatting.RED + message.func_150260_c()));
		return 0;
	}
}
