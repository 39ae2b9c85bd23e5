// Stand-in for Minecraft's NumberInvalidException.
package net.minecraft.command;

public class NumberInvalidException extends CommandException {
	public NumberInvalidException(String message, Object... objects) { super(message, objects); }
}
